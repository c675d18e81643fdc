package com.ibm.usmi.services.security;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IAuthorizationService {
	/**
	 * Service name for authorization service
	 */
	public static final String SERVICE_NAME = IAuthorizationService.class.getName();

	/**
	 * The current set of defined USMI roles on this machine.
	 * 
	 * @return Current set of defined USMI roles.
	 */
	public IRole[] getAllRoles();

	/**
	 * The current set of defined USMI roles on this machine that have been set
	 * as defaults.
	 * 
	 * @return Current set of defined default USMI roles.
	 */
	public IRole[] getAllDefaultRoles();

	/**
	 * The role with the specified name.
	 * 
	 * @param name
	 *            Name of role to be retrieved.
	 * 
	 * @return Role with the specified name; null if no role exists with this
	 *         name.
	 */
	public IRole getRoleByName(String name);

	/**
	 * Create a new role with the specified properties.
	 * 
	 * @param name
	 *            Name of the new Role.
	 * @param permissions
	 *            Permissions associated with the role.
	 * 
	 * @throws RoleException
	 *             If there is a problem creating the Role. The error code will
	 *             contain the reason for error, see
	 *             {@link RoleException#getErrorCode}.
	 * 
	 * @return New Role.
	 */
	public IRole createRole(String name, IPermission[] permissions) throws RoleException;

	/**
	 * Remove a role from this machine.
	 * 
	 * @param name
	 *            Name of the role to be removed.
	 * 
	 * @return true if removeRole succeeds, otherwise false is returned.
	 */
	public boolean removeRole(String name);

	/**
	 * Add a new permission to the current set of registered permissions.
	 * 
	 * @param permission
	 *            actual implementation of a permission that shall be added.
	 * 
	 * @return true if registerPermission succeeds, otherwise false is returned.
	 */
	public boolean registerPermission(IPermission permission);

	/**
	 * Remove a permission from the current set of registered permissions.
	 * 
	 * @param permission
	 *            Permission to be removed.
	 * 
	 * @return true if deregisterPermission succeeds, otherwise false is
	 *         returned.
	 */
	public boolean deregisterPermission(IPermission permission);

	/**
	 * Get the set of all permissions that are currently registered.
	 * 
	 * @return Set of registered permissions.
	 */
	public IPermission[] getAllPermissions();

	/**
	 * Get the set of all permission categories.
	 * 
	 * @return Set of permission categories.
	 */

	public String[] getAllPermissionCategories(java.util.Locale locale);

	/**
	 * Retrieve the permission for a given permission id.
	 * 
	 * @param perm_id
	 *            Permission ID for the permission that is to be retrieved.
	 * 
	 * @return Permission object corresponding to a permission id; null if it
	 *         does not exist.
	 */
	public IPermission getPermission(String perm_id);

	/**
	 * Check if a user has the designated permission for the current session
	 * with access mask 0X0001 permissable.
	 * 
	 * @param user
	 *            user principal
	 * @param perm
	 *            Permission that is to be checked.
	 * 
	 * @return true if the user has that permission; otherwise false.
	 */
	public boolean checkPermission(String user, IPermission perm);

	/**
	 * Check if a user has the designated permission for the current session.
	 * 
	 * @param user
	 *            user principal
	 * @param perm
	 *            Permission that is to be checked.
	 * @param permissionAction
	 *            permission actions to be tested
	 * 
	 * @return true if the user has that permission; otherwise false.
	 */

	public boolean checkPermission(String user, IPermission perm, long permissionAction);

	/**
	 * Retrieve all user and user groups authorized to use the WMI server
	 * 
	 * @return Array of all users and groups authorized to use the WMI server;
	 *         null if no users exist.
	 */
	public IUser[] getAllUsersAndGroups();

	/**
	 * Retrieve all user and user groups authorized to use the WMI server with
	 * displayable flag.
	 * 
	 * @param displayable
	 *            flag to indicate whether disabled users and groups need to be
	 *            included.
	 * @return Array of all users and groups authorized to use the WMI server;
	 *         null if no users exist.
	 */
	public IUser[] getAllUsersAndGroups(boolean displayable);

	/**
	 * Retrieve the user with the specified user name authorized to use the WMI
	 * server.
	 * 
	 * @param username
	 *            username of user who is to be retrieved.
	 * 
	 * @return User with the specified user name; null if this user does not
	 *         exist.
	 */
	public IUser getUserByName(String username);

	/**
	 * Retrieve the group with the specified group name which is authorized to
	 * use the WMI server.
	 * 
	 * @param name
	 *            name of group who is to be retrieved.
	 * 
	 * @return Group with the specified group name; null if this group does not
	 *         exist.
	 */
	public IUserGroup getUserGroupByName(String name);

	/**
	 * mark given user groups as authorized for Web Console and CLI
	 * 
	 * @param names
	 *            name of group who is to be Authorized.
	 * 
	 * @return true if authorize succeeds for requested list; otherwise false
	 *         indicates some of the groups were not available in the system, in
	 *         which case you can call getUnauthorizedUserGroups to get the list
	 *         of groups not added
	 */
	public boolean authorizeUserGroups(List<String> names);

	/**
	 * mark given group as authorized for Web Console and CLI
	 * 
	 * @param name
	 *            name of group who is to be Authorized.
	 * 
	 * @return true if authorize succeeds; otherwise false indicating that
	 *         authorize was not allowed because of system and fixed roles
	 */
	public boolean authorizeUserGroup(String name);

	/**
	 * mark the specified user group with authorization. IF new group is being
	 * added OR role for existing group is being changed follow procedure 
	 * 1. call authorizeUserGroup(name, authorized:false) 
	 * 2. assign the role fetched from getUserGroupByName to the group
	 * 3. authorizeUserGroup(name)
	 * 
	 * If you are just setting authorized flag on the group then follow
	 * procedure:
	 * 1. direct call authorized:true or authorized:false as needed. 
	 * 
	 * @param authorized
	 *            true if given group needs to be authorized otherwise false
	 */
	public boolean authorizeUserGroup(String name, boolean authorized);

	/**
	 * De-authorize the specified user group with authorization.
	 * 
	 * @param name
	 *            name of group who is to be De-Authorized.
	 * 
	 * @return true if de-authorize succeeds; otherwise false indicating that
	 *         Authorize was not allowed because of system and fixed roles
	 */
	public boolean deauthorizeGroup(String name);

	/**
	 * De-authorize the specified user groups with authorization.
	 * 
	 * @param names
	 *            name of group who is to be De-Authorized.
	 * 
	 * @return true if de-authorize succeeds for requested list; otherwise false
	 *         indicates some of the groups were not available in the system, in
	 *         which case you can call getUnauthorizedUserGroups to get the list
	 *         of groups not removed
	 */
	public boolean deauthorizeGroups(List<String> names);

	/**
	 * getUnauthorizedUserGroups() . After calling authorize/deauthorize on a
	 * list of groups to add/remove call to this method will return a list of
	 * group names that failed to be added or removed because they dont exist in
	 * the system.
	 * 
	 * @return list of group names that failed to be added or removed
	 * 
	 */
	public List<String> getUnauthorizedUserGroups();

	/**
	 * Validate user group.
	 * 
	 * @param name
	 *            group name who needs to be validated
	 * 
	 * @return true if user group name is valid and part of system; otherwise false
	 *         Invalid groups will need to be removed by calling deauthorizeGroup
	 * 
	 */
	public boolean validateUserGroup(String name);
}
