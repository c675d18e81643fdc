package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavCollection;

import java.util.Locale;

/**
 * 
 *  Extension point to contribute Roles into a User or User Group's Properties inventory collection. Used to contribute
 *  roles into the inventory collection on the following pages:
 *      User Details page (left panel)
 *      User Group Details page (left panel)
 *      Mirrored in the right panel of the User Details pane for non-LDAP user groups
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IPropertiesRoleTabTaskSPI {

	/**
	 * The ID is a compile-time constant, so classes that read it hold their own copy of the text
	 * and must be rebuilt when it changes. When isActive returns false, no collection is added, so
	 * an inactive implementation contributes no roles to the Details pages.
	 */
	public static final String EXTENSIONPOINT_PROPERTIES_ROLETAB_TASKSPI = "com.ibm.usmi.console.security.PropertiesRoleTabTaskSPI"; //$NON-NLS-1$

	/**
	 * Set the context of where the SPI is being invoked.
	 * 
	 * Should consult the ThreadContextService to obtain the context on the implementation side.
	 *
	 * @param con the context to set
	 */
	public void setContext(IThreadContext con);
	
	/**
	 * Create the Collection representing all collections for the Groups a user or a User Group belongs to.
	 *  @param resourceId the resourceId of the object being invoked from
	 *  @param readOnly whether the collection is read-only
	 * @param locale the locale to use for displaying text.
	 * 
	 * @return INavCollection for the Roles.
	 */
	
	public INavCollection getCollection(String resourceId, boolean readOnly, Locale locale);

	/**
	 * Ask the implementor of this SPI if the contributed collection is active.
	 * 
	 * If false, the collection will not be added.
	 * 
	 * @return true if this implementation is active else false if it is not active.
	 */
	public boolean isActive();
	
}
