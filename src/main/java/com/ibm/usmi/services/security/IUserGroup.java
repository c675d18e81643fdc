package com.ibm.usmi.services.security;

import com.ibm.sysmgmt.utils.Copyright;

import java.security.Principal;
import java.util.Enumeration;
import java.util.List;

/**
 * A group of principals: isMember(Principal), members(), addMember and removeMember (the group
 * members the JDK's former java.security.acl.Group held), next to isMember(String) and getMembers.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IUserGroup extends IUser {

	/**
	 * This is a literal, so renaming or moving this interface leaves it unchanged.
	 */
	public static final String IUSERGROUP_ELEMENT_TYPE = "com.ibm.usmi.services.security.IUserGroup";

	public static final String IUSERGROUP_RESOURCE_TYPE = "UserGroup";

	/**
	 * This flag has no Is prefix, yet it uses code 15 like the Is... flags.
	 */
	public static final String PROPID_MANAGED_AS_GROUP = "ManagedAsGroup";

	public static final int PROPTYPE_MANAGED_AS_GROUP = 15;

	/**
	 * Check if a user is a member of this group. Note that users of this group
	 * must support the Principal interface (via the IUser subinterface) or the
	 * invocation of this method will fail.
	 * 
	 * @param name
	 *            The name of the user to check for group membership.
	 * 
	 * @return true if the specified user is a member of this group.
	 */
	public boolean isMember(String name);

	public boolean isMember(Principal member);

	public Enumeration<? extends Principal> members();

	public boolean addMember(Principal member);

	public boolean removeMember(Principal member);

	/**
	 * Get the set of members of this group.
	 * 
	 * @return The set of user group members.
	 */
	public List<IUser> getMembers();

	/**
	 * Check if this usergroup is managed as a group or its a collection of
	 * users
	 * 
	 * @return true usergroup is managed as a group and false it is not.
	 */
	public boolean isManagedAsGroup();
}
