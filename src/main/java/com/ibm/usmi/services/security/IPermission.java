package com.ibm.usmi.services.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * This extends IManageableElement, so implementations must also honour that interface's equals
 * and toString.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IPermission extends IManageableElement {

	/**
	 * This is a string literal, not taken from the class name, so renaming or moving this
	 * interface leaves it unchanged.
	 */
	public static final String IPERMISSION_ELEMENT_TYPE = "com.ibm.usmi.services.security.IPermission";

	public static final String IPERMISSION_RESOURCE_TYPE = "InstancePermission";

	/**
	 * Each PROPID_ name is paired with the PROPTYPE_ code of the same suffix. Keep each pair in
	 * step when adding a property.
	 */
	public static final String PROPID_ID = "PermissionId";
	public static final int PROPTYPE_ID = 1;

	public static final String PROPID_CATEGORY = "Category";
	public static final int PROPTYPE_CATEGORY = 1;

	/**
	 * IsHidden uses code 15, the same code as the other flag properties such as IsDefaultRole and
	 * IsLocked.
	 */
	public static final String PROPID_HIDDEN = "IsHidden";
	public static final int PROPTYPE_HIDDEN = 15;

	public boolean implies(IPermission permission);

	/**
	 * Return information on whether permission will be listed in the list of
	 * permission's available for a role. Role creator can choose to have their
	 * permissions hidden and not display it in user interface and let only
	 * affect role definition.
	 * 
	 * @return true if the permission is hidden
	 */
	public boolean isHidden();

	public String getID();

	public boolean isRegistered();

	public String getCategoryId();

	public boolean save();
}
