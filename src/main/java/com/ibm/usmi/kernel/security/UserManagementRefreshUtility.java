package com.ibm.usmi.kernel.security;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.lwi.security.interfaces.IUserServices;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.sysmgmt.utils.properties.IPropertyStore;
import com.ibm.sysmgmt.utils.properties.PropertyStoreFactory;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.CellPhoneProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.EmailProperty;
import com.ibm.usmi.properties.FullNameProperty;
import com.ibm.usmi.properties.PagerProperty;
import com.ibm.usmi.properties.PhoneProperty;
import com.ibm.usmi.properties.UniqueIDProperty;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.security.IUserSession;

import java.awt.Image;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
		"\n\n" +
				"Licensed Materials - Property of Acme Software\n\n" +
				"(C) Copyright Acme Software 2011, 2012 All Rights Reserved.\n\n" +
				"US Government Users Restricted Rights - Use, duplication or\n" +
				"disclosure restricted by GSA ADP Schedule Contract with\n" +
				"Acme Software.\n\n\n")
				public class UserManagementRefreshUtility {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking.
	 */
	private static UserManagementRefreshUtility usermgntRefreshUtility = new UserManagementRefreshUtility();

	private static final String CLASS = UserManagementRefreshUtility.class.getName();


	/**
	 * The Logger's name.
	 */
	private static final String LOGGER_NAME = UserManagementRefreshUtility.class.getPackage().getName();


	/**
	 * The Logger.
	 */
	private static final Logger logger = Logger.getLogger(LOGGER_NAME);

	/**
	 * Role changed event
	 */

	private static final String ROLES_MODIFIED = "ROLES_MODIFIED";

	private UserManagementRefreshUtility() {
		// Do nothing
	}

	/**
	 * Method to get singleton instance
	 * @return singleton instance
	 */
	public static UserManagementRefreshUtility getInstance() {
		return usermgntRefreshUtility;
	}

	/**
	 * API to add USMSUser to local cache
	 * @param userName
	 * @param descr
	 * @param fullName
	 * @param email
	 * @param icon
	 * @param phone
	 * @param cellPhone
	 * @param pager
	 * @param userID
	 * @param groupNames
	 * @param roleResourceMap
	 */
	public void createUser(String userName, String descr, String fullName,
			String email,Image icon, String phone, String cellPhone,
			String pager, String userID,String[] groupNames,HashMap<String,List<Long>> roleResourceMap) {
		final String METHOD_NAME = "createUser";


		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD_NAME, new Object[] {userName});
		}


		// A null result means the user could not be created; then nothing is registered, no roles
		// are given, the user stays locked and no event is sent.
		USMSUser newUser = (USMSUser)UserFactory.getInstance().createUser(userName, descr, fullName, email, icon, phone,
				cellPhone, pager, userID, groupNames);

		if(newUser != null) {
			// The name is registered with the authorization service before any roles are added, so
			// later lookups by name find this user.
			USMSAuthorizationService.getInstance().addUser(newUser.getName());

			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST,CLASS,METHOD_NAME,"New User added to Local cache:" + userName);
			}

			//Assign the Default roles
			IRole[] defaultRoles = USMSAuthorizationService.getInstance().getAllDefaultRoles();
			// Every new user gets all default roles, whether or not a role map is given. Each
			// addRole runs while holding the user object's lock.
			for (int i=0; i<defaultRoles.length; i++) {
				synchronized (newUser) {
					newUser.addRole(defaultRoles[i]);
				}
			}

			//Add roles and resources
			if (roleResourceMap != null){
				// Mapped roles are added on top of the defaults. The modified event here is sent
				// only when a map is given.
				assignResourceGroups(roleResourceMap,newUser);
				generateModifiedEvent(newUser.getName(),false);
			}
			// Unlocking sends its own modified event, so a user created with a role map produces
			// two events.
			unlockUser(userName);
		} else {
			if(logger.isLoggable(Level.SEVERE)) {
				logger.severe("User creation failed");
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD_NAME);
		}
	}

	/**
	 * api to update usmsuser info to local cache
	 * @param userName
	 * @param descr
	 * @param fullName
	 * @param email
	 * @param icon
	 * @param phone
	 * @param cellPhone
	 * @param pager
	 * @param userID
	 * @param groupNames
	 * @param roleResourceMap
	 */
	public void updateUser(String userName, String descr, String fullName,
			String email, Image icon, String phone, String cellPhone,
			String pager, String userID, String[] groupNames, HashMap<String, List<Long>> roleResourceMap) {
		final String METHOD_NAME = "updateUser";


		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD_NAME, new Object[] {userName});
		}
		// An unknown user name leaves everything unchanged and sends no event.
		USMSUser currentUser = (USMSUser)USMSAuthorizationService.getInstance().getUserByName(userName);

		if(currentUser != null){
			ArrayList<Property> props = new ArrayList<Property>();

			// Only non-blank values are collected, so null or blank arguments keep the stored
			// value; this method cannot clear a field. If one property constructor throws, the
			// later fields are skipped, but those already collected are still saved.
			try {
				if ((descr != null) && !descr.trim().equals("")) {
					props.add(new DescriptionProperty(descr, null));
				}

				if ((fullName != null) && !fullName.trim().equals("")) {
					props.add(new FullNameProperty(fullName, null));
				}

				if ((email != null) && !email.trim().equals("")) {
					props.add(new EmailProperty(email, null));
				}

				if ((userID != null) && !userID.trim().equals("")) {
					UniqueIDProperty u = new UniqueIDProperty(userID, null);

					props.add(u);
				}
				if ((phone != null) && !phone.trim().equals("")) {
					props.add(new PhoneProperty(phone, null));
				}

				if ((cellPhone != null) && !cellPhone.trim().equals("")) {
					props.add(new CellPhoneProperty(cellPhone, null));
				}

				if ((pager != null) && !pager.trim().equals("")) {
					props.add(new PagerProperty(pager, null));
				}
			} catch (ResourceCollectionException exception) {
				String abort = "updateUser() cannot set properties " + userName;
				logger.severe(abort);
			}

			// setProperties and save run only when at least one field changed.
			if (props.size() > 0) {
				currentUser.setProperties(props);

				synchronized (currentUser) {
					currentUser.save();
				}


			}
			// 3. Update user icon
			if (icon != null) {
				currentUser.setIcon(icon);
			}
			//4. Update group membership
			if(groupNames != null){
				// Each listed group the user is not yet in is looked up and joined, and unknown
				// group names are ignored. Current groups missing from groupNames are dropped
				// while the list is scanned. An empty array changes no membership.
				for (String groupNamePassed : groupNames) {
					boolean isMember = false;
					for (IUserGroup group : currentUser.getGroupMembership()) {
						String groupName = group.getName();
						//check if already a member
						if (groupNamePassed.equals(groupName)) {
							isMember = true;
							break;
						}
						//check the member needs to be removed from list whose name not present in tobeAssignedGroupNames
						boolean isRemovable = true;
						for (String tobeAssignGrpName : groupNames) {
							if (tobeAssignGrpName.equals(groupName)) {
								isRemovable = false;
								break;
							}

						}
						if (isRemovable) {
							// The group's member list and the user's membership list are updated
							// together so both sides stay consistent.
							group.removeMember(currentUser);
							currentUser.removeGroupMembership(group);
						}
					}

					//add group membership if not yet a member
					if (!isMember) {
						IUserGroup userGroup = USMSAuthorizationService.getInstance().getUserGroupByName(groupNamePassed);
						if (userGroup != null) {
							userGroup.addMember(currentUser);
							currentUser.addGroupMembership(userGroup);
						}
					}
				}
			}
			//5. add user roles
			if(roleResourceMap != null){
				//remove user roles first and add user roles
				IRole[] assgnRoles = currentUser.getAssignedRoles();
				// Every assigned role, including the defaults, is removed before the map is
				// applied. The map replaces the user's roles rather than adding to them.
				for(IRole role : assgnRoles){
					currentUser.removeRole(role);
				}

				assignResourceGroups(roleResourceMap, currentUser);
			}

			// Default roles are added again after any reassignment, so a user always ends up
			// holding them.
			IRole[] defaultRoles = USMSAuthorizationService.getInstance().getAllDefaultRoles();
			for (int i=0; i<defaultRoles.length; i++) {
				synchronized (currentUser) {
					currentUser.addRole(defaultRoles[i]);
				}
			}
			// Sent for every existing user, even when only properties or the icon changed.
			generateModifiedEvent(currentUser.getName(),false);

		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD_NAME);
		}


	}

	/**
	 * Api to delete user from local cache
	 * @param userName
	 * @return true if the user was removed from the authorization service
	 */
	public boolean deleteUser(String userName) {
		boolean removed;
		final String METHOD_NAME = "deleteUser";


		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD_NAME, new Object[] {userName});
		}

		// The factory entry goes first. The return value reflects only the removal from the
		// authorization service.
		UserFactory.getInstance().deleteUser(userName);
		removed = USMSAuthorizationService.getInstance().removeUser(userName);

		if(logger.isLoggable(Level.FINEST)) {
			// This lookup runs only for logging. After a successful removal it prints null.
			IUser userObject = USMSAuthorizationService.getInstance().getUserByName(userName);
			logger.logp(Level.FINE,CLASS,METHOD_NAME,"Deleted Object should be null from USMSAuthService" + userObject + " removed flag " + removed);
		}


		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD_NAME);
		}


		return removed;
	}

	/**
	 * Api to Create the User Group to local cache
	 * @param groupName
	 * @param description
	 * @param roleResourceMap
	 * @param members
	 */
	public void createUserGroup(String groupName,String description,HashMap<String,List<Long>> roleResourceMap, String[] members) {
		final String METHOD_NAME = "createUserGroup";


		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD_NAME, new Object[] {groupName, description});
		}


		// A null result skips membership, roles and the event.
		IUserGroup newUserGroup = UserFactory.getInstance().createUserGroup(groupName, description, true);
		if(newUserGroup != null){
			USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
			authService.addUserGroup(newUserGroup.getName());

			//add users to group
			if(members != null){
				for(String member : members){
					USMSUser userObj = (USMSUser) authService.getUserByName(member);
					// Unknown member names are skipped. The group is saved once per added member,
					// while holding the group's lock.
					if(userObj != null){
						//add the member to group
						newUserGroup.addMember(userObj);
						synchronized (newUserGroup) {
							((USMSUserGroup)newUserGroup).save();
						}
						//add the group to user membership
						userObj.addGroupMembership(newUserGroup);

					}
				}
			}
			//add roles to group
			if(roleResourceMap != null){
				// Groups get no default roles. The event is sent only when a role map is given.
				assignResourceGroups(roleResourceMap, newUserGroup);
				generateModifiedEvent(newUserGroup.getName(),true);
			}
		}


		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD_NAME);
		}
	}

	/**
	 * Api to update the user group to local cache
	 * @param groupName
	 * @param description
	 * @param roleResourceMap
	 * @param members
	 */
	public void updateUserGroup(String groupName,String description,HashMap<String,List<Long>> roleResourceMap, String[] members) {
		final String METHOD_NAME = "updateUserGroup";


		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD_NAME, new Object[] {groupName});
		}
		USMSUserGroup currentGroup = (USMSUserGroup)USMSAuthorizationService.getInstance().getUserGroupByName(groupName);
		if(currentGroup != null){

			// 1. Update group properties
			ArrayList<Property> props = new ArrayList<Property>();

			try {
				if ((description != null) && !description.trim().equals("")) {
					props.add(new DescriptionProperty(description, null));
				}


			} catch (ResourceCollectionException exception) {
				String abort = "updateUserGroup() cannot set properties " + currentGroup.getName();
				logger.severe(abort);
			}

			if (props.size() > 0) {
				currentGroup.setProperties(props);

				synchronized (currentGroup) {
					currentGroup.save();
				}
			}

			//2. Update group members

			if(members != null){
				// Same rules as group membership in updateUser: listed users are added if they
				// exist, unlisted current members are dropped, and an empty array changes nothing.
				for(String memberNamePassed : members){
					boolean isMember = false;
					for(IUser user :currentGroup.getMembers()){
						String userName = user.getName();
						//check the user already exists in the group
						if(memberNamePassed.equals(userName)){
							isMember = true;
							break;
						}
						//check the user needs to be removed
						boolean isRemovable = true;
						for(String memberTobeAdded : members){
							if(memberTobeAdded.equals(userName)){
								isRemovable = false;
								break;
							}

						}
						if(isRemovable){
							currentGroup.removeMember(user);
							((USMSUser)user).removeGroupMembership(currentGroup);
						}

					}
					//add if not yet a member
					if(!isMember){
						IUser userObj =  USMSAuthorizationService.getInstance().getUserByName(memberNamePassed);
						if(userObj != null){
							currentGroup.addMember(userObj);
							((USMSUser)userObj).addGroupMembership(currentGroup);
						}
					}

				}
			}

			//3. add user roles
			if(roleResourceMap != null){
				//remove user roles first and add user roles
				IRole[] assgnRoles = currentGroup.getAssignedRoles();
				// All assigned roles are removed first, so the map replaces the group's roles.
				for(IRole role : assgnRoles){
					currentGroup.removeRole(role);
				}


				assignResourceGroups(roleResourceMap, currentGroup);
			}
			// Sent for every existing group, even without a role change.
			generateModifiedEvent(currentGroup.getName(),true);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD_NAME);
		}



	}

	/**
	 * Api to delete the user group
	 * @param groupName
	 */
	public void deleteUserGroup(String groupName)
	{
		final String METHOD_NAME = "deleteUserGroup";


		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD_NAME, new Object[] {groupName});
		}

		// update the local cache
		UserFactory.getInstance().deleteGroup(groupName);
		USMSAuthorizationService.getInstance().removeUserGroup(groupName);


		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD_NAME);
		}


	}

	/**
	 * Event to refresh ui
	 * @param name
	 * @param isUserGroup
	 */
	public void generateModifiedEvent(String name,boolean isUserGroup){
		final String METHOD_NAME = "generateUpdateUserEvent";


		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD_NAME, new Object[] {name,isUserGroup});
		}

		if(isUserGroup){
			USMSUserGroup currentGroup = (USMSUserGroup)USMSAuthorizationService.getInstance().getUserGroupByName(name);
			if(currentGroup != null){
				// Lock, unlock and property changes also report the change as ROLES_MODIFIED. A
				// name that no longer resolves sends nothing.
				USMSManageableElementService.getInstance().notifyPropertiesChanged(currentGroup,new String[]{ROLES_MODIFIED});
			}

		}else{
			USMSUser currentUser = (USMSUser)USMSAuthorizationService.getInstance().getUserByName(name);
			if(currentUser != null){
				USMSManageableElementService.getInstance().notifyPropertiesChanged(currentUser,new String[]{ROLES_MODIFIED});
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD_NAME);
		}

	}

	/**
	 * Api to assign roles to a user/user group
	 * @param name
	 * @param roleResourceMap
	 * @param isUserGroup
	 */
	public void assignRoles(String name,HashMap<String,List<Long>> roleResourceMap, boolean isUserGroup){
		final String METHOD_NAME = "assignRole";


		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD_NAME, new Object[] {name});
		}
		IUser user = null;
		if(isUserGroup){
			user = USMSAuthorizationService.getInstance().getUserGroupByName(name);
		} else {
			user = USMSAuthorizationService.getInstance().getUserByName(name);
		}

		// With a null map or an unknown name the roles stay unchanged, but the event below is
		// still sent.
		if(roleResourceMap != null && user != null){
			//remove user roles first and add user roles
			IRole[] assgnRoles = user.getAssignedRoles();
			for(IRole role : assgnRoles){
				user.removeRole(role);
			}

			//add default roles as well
			if(!isUserGroup) {
				// Default roles go to users only, never to groups, and they are added before the
				// mapped roles.
				IRole[] defaultRoles = USMSAuthorizationService.getInstance().getAllDefaultRoles();
				for (int i=0; i<defaultRoles.length; i++) {
					synchronized (user) {
						user.addRole(defaultRoles[i]);
					}
				}
			}
			assignResourceGroups(roleResourceMap, user);
		}
		if(isUserGroup){
			generateModifiedEvent(name,true);
		}else{
			generateModifiedEvent(name,false);
		}



		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD_NAME);
		}

	}

	/**
	 * Apai to assign allRole/ResourceGroup pair
	 * @param roleResourceMap
	 * @param user
	 */
	private void assignResourceGroups(HashMap<String,List<Long>> roleResourceMap, IUser user){
		//add roleResource relationships
		Iterator<String> roleResourceMapItr = roleResourceMap.keySet().iterator();
		while(roleResourceMapItr.hasNext()){
			// Keys are role names; a name with no matching role is skipped.
			IRole selectedRole =  USMSAuthorizationService.getInstance().getRoleByName(roleResourceMapItr.next());
			if(selectedRole != null){
				// The list is fetched by the role's own name, so a key that differs from it yields
				// null and the role is skipped.
				List<Long> resourceList = roleResourceMap.get(selectedRole.getName());
				if(resourceList != null){
					// A -1 anywhere in the list gives the role over all resources and ignores the
					// other IDs; for example, [5, -1, 7] means all resources.
					if(resourceList.contains(new Long(-1))){ //-1 is sent when all resources are selected by user
						//add role wih same manageable element
						user.addRole(selectedRole,true,null);
					}else{

						// The IDs are copied in order, so [3, 9] becomes {3, 9}. An empty list
						// gives an empty array, and a null element throws NullPointerException
						// when unboxed.
						long[] resourceIDListToArray = new long[resourceList.size()];
						//add role to Resource Map
						for (int j=0; j<resourceList.size(); j++) {
							resourceIDListToArray[j] = resourceList.get(j).longValue();
						}
						//Now add the role with byId as true and pass the resource id list
						user.addRole(selectedRole, false, resourceIDListToArray);
					}

				}
			}
		}
	}




	/**
	 * Updates the password credential of an existing credential mapping
	 * for the console SAP.
	 *
	 * @param user the principal
	 * @param newPassword the new password
	 * @throws CTSException for all failures
	 */
	public void changePassword(String user, char[] newPassword)
	throws CTSException
	{
		final String METHOD = "changePassword";
		ICTS cts = USMSServiceTracker.getInstance().getCTSService();


		// The same credential object goes to both the source and the target identity.
		PasswordCredential cred = new PasswordCredential(user, newPassword,null, null, null);

		PropertyStoreFactory pf = PropertyStoreFactory.getPropertyStoreFactory();
		IPropertyStore ps = pf.getPropertyStore();


		// A missing property gives a null URL, which is passed to the lookup unchanged.
		String sapURL = ps.getProperty("USMiJavaConsoleSAP");

		if (logger.isLoggable(Level.FINER))
		{
			logger.logp(Level.FINER,CLASS,METHOD, "SAP URL Retrieved is:  " + sapURL);
		}

		//See if there is an existing credential mapping for the specified target aliasID
		IMapping existingMapping = cts.getMapping(user, sapURL, 1, "DEFAULT");

		// If no mapping exists, nothing changes and no exception is thrown.
		if (existingMapping != null)
		{
			if (logger.isLoggable(Level.FINER))
			{
				logger.logp(Level.FINER,CLASS,METHOD, "Existing credential mapping found -- update it (a new credential mapping is not required)");
			}
			existingMapping.getSourceUserIdentity().setUserPrincipal(user);
			existingMapping.getSourceUserIdentity().setCredential(cred);
			existingMapping.getTargetUserIdentity().setUserPrincipal(user);
			existingMapping.getTargetUserIdentity().setCredential(cred);
		}
	}

	/**
	 * API to lock the user
	 * @param userName
	 */
	public void lockUser(String userName)
	{
		// A null name or a missing user service makes this a silent no-op with no event.
		if (userName != null){
			IUserServices userServices = CoreKernelBundleActivator.getService(IUserServices.class);
			if (userServices != null) {
				userServices.lockUser(userName);
				generateModifiedEvent(userName,false);
			}
		}
	}

	/**
	 * API to unlock the user
	 * @param userName
	 */
	public void unlockUser(String userName)
	{
		// A null name or a missing user service makes this a silent no-op with no event.
		if (userName != null) {
			IUserServices userServices = CoreKernelBundleActivator.getService(IUserServices.class);
			if (userServices != null) {
				userServices.unlockUser(userName);
				generateModifiedEvent(userName,false);
			}

		}
	}

	/**
	 * API to sync the command line (SSH) sessions of the user: a CLI session whose console
	 * session has already ended is removed from the user.
	 * @param userName
	 */
	public void syncUserSSHSessions(String userName)
	{
		IUser user = userName == null ? null : USMSAuthorizationService.getInstance().getUserByName(userName);
		IUserSession[] sessions = user == null ? null : user.getUserSessions();
		if (sessions != null) {
			for (IUserSession session : sessions) {
				if (session.getType() == IUserSession.CLI && SessionService.getSession(session.getId()) == null) {
					user.removeUserSession(session);
				}
			}
		}
	}
}
