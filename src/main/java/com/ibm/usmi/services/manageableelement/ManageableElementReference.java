package com.ibm.usmi.services.manageableelement;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This object is used to find information about a ManageableElement based on the ResourceCollectionCriteria
 * used in the ManageableElementService.getManageableElementReferences() call.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ManageableElementReference {

	private Long oid = Long.MIN_VALUE;
	private String name;
	private String resourceType;
	
	
	/**
	 * Leaves resourceType null. Use the three-argument form when the type is known.
	 */
	public ManageableElementReference(final Long id, final String displayName) {
		super();
		// The ID is a boxed Long, so a null ID is accepted and comes back unchanged from
		// getObjectID.
		this.oid = id;
		this.name = displayName;
	}


	/**
	 * The subtype argument is stored as the value getResourceType returns.
	 */
	public ManageableElementReference(final Long oid, final String name,
			final String subtype) {
		super();
		this.oid = oid;
		this.name = name;
		this.resourceType = subtype;
	}


	/**
	 * Get the ME's oid
	 * @return Long oid
	 */
	public Long getObjectID() {
		return oid;
	}


	/**
	 * Get the property DisplayName
	 * @return name
	 */
	public String getName() {
		return name;
	}


	/**
	 * Get the ResourceType of the ME
	 * @return String resourceType
	 */
	public String getResourceType() {
		return resourceType;
	}

	
}
