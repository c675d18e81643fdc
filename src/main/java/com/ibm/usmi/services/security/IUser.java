package com.ibm.usmi.services.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.awt.Image;
import java.net.InetAddress;
import java.security.Principal;
import java.util.Date;
import java.util.List;

/**
 * Because this extends java.security.Principal, one getName implementation serves both IUser and
 * Principal. IUserGroup extends this interface, so any IUser reference may be a group. Results
 * differ in how they report "none". getImpliedRoles is documented to return null when there are no
 * implied roles. In addRole with groups, a null array is documented to mean all groups and an
 * empty array to mean none, so the two must not be swapped. hasPermission without a mask is
 * documented as mask 0X0001, and isGroupOfAccess also takes a mask value rather than a role
 * object.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IUser extends IManageableElement, Principal {

	/**
	 * This is a literal, so renaming or moving this interface leaves it unchanged.
	 */
	public static final String IUSER_ELEMENT_TYPE = "com.ibm.usmi.services.security.IUser";

	public static final String IUSER_RESOURCE_TYPE = "User";

	/**
	 * This resource type has no matching element type constant.
	 */
	public static final String USERCONTACT_RESOURCE_TYPE = "UserContact";

	/**
	 * Each PROPID_ is paired with the PROPTYPE_ of the same suffix. Every plain text field here
	 * uses code 1.
	 */
	public static final String PROPID_FULLNAME = "FullName";
	public static final int PROPTYPE_FULLNAME = 1;

	public static final String PROPID_UNIQUEID = "UniqueID";
	public static final int PROPTYPE_UNIQUEID = 1;

	public static final String PROPID_EMAIL = "Email";
	public static final int PROPTYPE_EMAIL = 1;

	public static final String PROPID_PHONE = "TelephoneNumber";
	public static final int PROPTYPE_PHONE = 1;

	public static final String PROPID_CELL_PHONE = "Mobile";
	public static final int PROPTYPE_CELL_PHONE = 1;

	public static final String PROPID_HOME_PHONE = "HomePhone";
	public static final int PROPTYPE_HOME_PHONE = 1;

	public static final String PROPID_PAGER = "Pager";
	public static final int PROPTYPE_PAGER = 1;

	/**
	 * The value "LastLoginDate" differs from IUserSession's "LoginDate" even though the constant
	 * names match. Do not interchange them.
	 */
	public static final String PROPID_LAST_LOGIN_DATE = "LastLoginDate";
	public static final int PROPTYPE_LAST_LOGIN_DATE = 3;

	public static final String PROPID_LAST_LOGIN_ADDRESS = "LastLoginAddress";
	public static final int PROPTYPE_LAST_LOGIN_ADDRESS = 1;

	public static final String PROPID_IS_LOCKED = "IsLocked";
	public static final int PROPTYPE_IS_LOCKED = 15;

	/**
	 * Unlike every other PROPID_ here, this one has no PROPTYPE_ partner.
	 */
	public static final String PROPID_ID = "Id";

	/**
	 * Fields of an interface are implicitly public, static and final, so this is one shared
	 * constant that is always true. It cannot hold a per-user value.
	 */
	public boolean displayable = true;

	public boolean isDisplayable();

	/**
	 * Per-user visibility is read and written only through isDisplayable and setDisplayable.
	 * Calling this never changes the displayable constant above.
	 */
	public void setDisplayable(boolean displayable);

	/**
	 * Get the fully-qualified name for this user.
	 * 
	 * @return The user name.
	 */
	public String getName();

	/**
	 * Get the fully-qualified description for this user.
	 * 
	 * @return The user description.
	 */
	public String getDescription();

	/**
	 * Check if a user has the specified permission for the current session with
	 * access mask 0X0001 permissible.
	 * 
	 * @param permission
	 *            Permission that is to be checked.
	 * 
	 * @return true if the user has that permission
	 */
	public boolean hasPermission(IPermission permission);
	
	/**
	 * Check if a user has the specified permission for the current session.
	 * 
	 * @param permission
	 *            Permission that is to be checked.
	 * @param permissionAction
     *             permission actions to be tested
	 * 
	 * @return true if the user has that permission
	 */	

	public boolean hasPermission(IPermission permission, long permissionAction);

	/**
	 * Add the specified role to this user.
	 * 
	 * @param role
	 *            Role that is to be added to the set of roles for this user.
	 * 
	 * @return true if role was added; false if the role already exists.
	 */
	public boolean addRole(IRole role);

	/**
	 * Add the specified role with groups. Applicable only for USMI group
	 * 
	 * @param role
	 *            Role that is to be added to the set of roles for this user.
	 * @param groupProfile
	 *            true if its a group profile / false if none.
	 * @param groups
	 *            if groupProfile; null if all groups. empty array for  none.
	 * @return true if role was added
	 */
	public boolean addRole(IRole role, boolean groupProfile, long[] groups);

	/**
	 * Remove the specified role from this user.
	 * 
	 * @param role
	 *            Role to be removed.
	 * 
	 * @return true if role was removed; false if the role does not exist for
	 *         this user.
	 */
	public boolean removeRole(IRole role);

	/**
	 * Check if the specified role is defined for this user.
	 * 
	 * @param role
	 *            Role to be searched for.
	 * 
	 * @return true if this role is defined for this user.
	 */
	public boolean hasRole(IRole role);

	/**
	 * Retrieve the array of roles currently assigned to this user. For
	 * class:User resource, roles assigned will be all roles assigned directly
	 * for USMI it will be a group. For Group based resource applicable only for
	 * Group, roles assigned will be only roles assigned directly excluding user
	 * in group
	 * 
	 * @return Array of roles for this user.
	 */
	public IRole[] getAssignedRoles();

	/**
	 * Retrieve the array of roles implied by the roles that are assigned to
	 * this user.
	 * 
	 * @return Array of implied roles for this user, null if none.
	 */
	public IRole[] getImpliedRoles();

	/**
	 * Retrive the group membership of this user
	 * 
	 * @return user group membership list
	 * */
	public List<IUserGroup> getGroupMembership();

	/**
	 * Check if all groups for resource and role combination
	 * 
	 * @param roleName
	 * @return true if the role applies to all groups
	 * 
	 */
	public boolean isAllGroupsByRole(String roleName);

	/**
	 * Get the group list for the given resource name and role combination
	 * 
	 * @param roleName
	 * @return List of groups associated with this resourceName
	 * 
	 */
	public long[] getGroupsByRole(String roleName);

	/**
	 * Set the group list for the given role
	 * 
	 * @param roleName
	 * @param allGroups
	 * @param groups
	 * @return true if the groups were set
	 */
	public boolean setGroupsByRole(String roleName, boolean allGroups, long[] groups);

	/**
	 * Get the full name associated with the user.
	 * 
	 * @return String full name associated with this user.
	 */
	public String getFullName();

	/**
	 * Get the email address associated with the user.
	 * 
	 * @return String Email address associated with the user.
	 */
	public String getEmail();

	/**
	 * Get the work telephone number associated with the user.
	 * 
	 * @return String work telephone number associated with this user
	 */
	public String getPhoneNumber();

	/**
	 * Get the mobile telephone number associated with the user.
	 * 
	 * @return String mobile telephone number associated with the user.
	 */
	public String getCellPhoneNumber();

	/**
	 * Get the home telephone number associated with the user.
	 * 
	 * @return String home telephone number associated with the user
	 */
	public String getHomePhoneNumber();

	/**
	 * Get the pager telephone number associated with this user.
	 * 
	 * @return String pager telephone number associated with this user.
	 */
	public String getPagerNumber();

	/**
	 * Get the icon associated with the user.
	 * 
	 * @return java.awt.Image The icon associated with the user.
	 */
	public Image getIcon();

	/**
	 * Get the last date and time the user logged into WMI server.
	 * 
	 * @return Date the last date and time the user logged into WMI Server.
	 */
	public Date getLastLoginDate();

	/**
	 * Get the IP address of the machine the user logged in from during the last
	 * login.
	 * 
	 * @return InetAddress The IP address of the machine the user logged in from
	 *         during the last login.
	 */
	public InetAddress getLastLoginAddress();

	/**
	 * Check if this uesr is a super user, that is, this user has all
	 * permissions.
	 * 
	 * @return true if this user is a super user.
	 */
	public boolean isSuperUser();

	/**
	 * Get the information about the WMI server sessions this user is logged in
	 * 
	 * @return IUserSession[] An array of the session information. Information
	 *         about sessions corresponding to web interface will include
	 *         session information for CLI sessions logged in the behalf of the
	 *         web user.
	 */
	public IUserSession[] getUserSessions();

	/**
	 * Add user session information for the specified user. This indicates a new
	 * session has started.
	 * 
	 * @param sessionInfo
	 *            The session that has started.
	 * 
	 * @see IUserSession
	 */
	public void addUserSession(IUserSession sessionInfo);

	/**
	 * Terminate user session information for the specified user. This indicates
	 * that the session has ended.
	 * 
	 * @param sessionInfo
	 *            The session that has ended.
	 * 
	 * @see IUserSession
	 */
	public void removeUserSession(IUserSession sessionInfo);

	/**
	 * Check if the user is a member of the given group role.
	 * 
	 * @param groupRole
	 *            The id mask value of role reqested.
	 * 
	 * @return boolean value true if user is member of group role
	 * 
	 */
	public boolean isGroupOfAccess(long groupRole);
	
	/** 
	* Get <code>uniqueIdentifier</code> 
	* 
	* @return a <code>String</code> value
	* 
	*/
	public String getUniqueIdentifier();  
}
