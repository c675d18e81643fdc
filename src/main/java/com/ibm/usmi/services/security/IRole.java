/*
 * Declares a role: a named manageable element that holds a set of permissions, sits in a parent
 * and child hierarchy, and carries default and system-defined flags. Permission edits report
 * success as a boolean, while a parent change can throw RoleException.
 */
package com.ibm.usmi.services.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IRole extends IManageableElement {

	public static final String IROLE_ELEMENT_TYPE = "com.ibm.usmi.services.security.IRole";

	public static final String IROLE_RESOURCE_TYPE = "InstanceAccessRole";

	/**
	 * Each property id is paired with the PROPTYPE constant after it; both flags here use type
	 * code 15, as do IPermission's IsHidden and IUser's IsLocked.
	 */
	public static final String PROPID_DEFAULT = "IsDefaultRole";
	public static final int PROPTYPE_DEFAULT = 15;

	public static final String PROPID_SYSTEM_DEFINED = "IsSystemDefinedRole";
	public static final int PROPTYPE_SYSTEM_DEFINED = 15;

	public String getName();

	public IRole getParent();

	/**
	 * RoleException defines CIRCULAR_DEPENDENCY for a direct or indirect cycle in role
	 * definitions, which this call can report.
	 */
	public void setParent(IRole role) throws RoleException;

	public IRole[] getChildren();

	public boolean addPermission(IPermission perm);

	public boolean addPermissions(IPermission[] permArray);

	public boolean removePermission(IPermission perm);

	public boolean removePermissions(IPermission[] permArray);

	public boolean clearPermissions();

	public boolean replacePermissions(IPermission[] permArray);

	public boolean containsPermission(IPermission perm);

	public IPermission[] getAllPermissions();

	public boolean isDefault();

	public void setDefault(boolean value);

	public boolean isSystemDefined();

	/**
	 * IPermission declares its own implies(IPermission), so a permission can be tested against
	 * either a role or another permission.
	 */
	public boolean implies(IPermission p);
}
