/*
 * Deprecated static entry points for recording relationship changes. Every method passes its
 * arguments unchanged to one shared RcsChangeUtils instance, so the behaviour, exceptions and
 * return values are those of that class.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * A wrapper class for changes against the RCS.
 * 
 * This class will use cached objects to persist the change to the RCS.
 * 
 * @deprecated Use RcsChangeUtils.
 */
@Deprecated
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class RcsChangeUtilities {

	/**
	 * Built once when the class loads, using the no-argument constructor, so it gets a new
	 * RcsUtils and a DefaultEndpointUtilities; all callers of this class share it.
	 */
	private static final IRcsChangeUtils m_changeUtils = new RcsChangeUtils();

	/**
	 * Prevent instantiation.
	 */
	private RcsChangeUtilities() {
	}

	/**
	 * Forwards to the element overload of RcsChangeUtils, which turns both elements into
	 * references built from their GUID and resource type.
	 */
	@Deprecated
	public static void drawRelationship(String relationship,
			IManageableElement source, IManageableElement target)
			throws ResourceCachingException {
		m_changeUtils.drawRelationship(relationship, source, target);
	}

	@Deprecated
	public static void drawRelationship(String relationship,
			ResourceInstance source, ResourceInstance target)
			throws ResourceCachingException {
		m_changeUtils.drawRelationship(relationship, source, target);
	}

	@Deprecated
	public static void drawRelationship(String relationship,
			ResourceReference source, ResourceReference target)
			throws ResourceCachingException {
		m_changeUtils.drawRelationship(relationship, source, target);
	}

	/**
	 * Returns the delegate's result: true only when matching relationships were found and added to
	 * rc as deletions.
	 */
	@Deprecated
	public static boolean removeRelationship(ResourceCollection rc,
			String relationship, IManageableElement source,
			IManageableElement target, boolean removeSource, boolean removeTarget)
			throws ResourceCachingException {
		return m_changeUtils.removeRelationship(rc, relationship, source,
				target, removeSource, removeTarget);
	}

}
