package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
/**
 * @deprecated Do not use this class
 */
@Deprecated
public class NormalizeData
{
	/**
	 * Every static method forwards to this one shared instance, created when the class loads; this
	 * class keeps no state of its own.
	 */
	private static final INormalizeData m_normalizeData = new DefaultNormalizeData();
	
	/**
	 * Returns a string description of the os type
	 */
	public static String getOsString (int os)
	{
		return m_normalizeData.getOsString (os);
	}
	
	/**
	 * @deprecated Do not use this method to convert linux OS type
	 * 
	 * The locale argument is ignored.
	 */
	public static String convertLinuxOsType (ResourceInstance osType, IManageableComponent mc, Locale locale)
	{
		return m_normalizeData.convertLinuxOsType (osType, mc);
	}
	
	/**
	 * Gets the OsType of this device
	 */
	public static int getOsType(IManageableComponent mc)
	{
		// Unlike hasLinuxOS and isLinuxRHEL, this declares no ResourceCachingException.
		return m_normalizeData.getOsType (mc);
	}
	
	/**
	 * checks if this component has a Linux OS
	 * @throws ResourceCachingException 
	 */
	public static boolean hasLinuxOS (IManageableComponent mc) throws ResourceCachingException
	{
		// A ResourceCachingException from the delegate reaches the caller unchanged.
		return m_normalizeData.hasLinuxOS (mc);
	}
	
	/**
	 * Tests if the device is a RHEL device
	 */
	public static boolean isLinuxRHEL (IManageableComponent mc) throws ResourceCachingException
	{
		return m_normalizeData.isLinuxRHEL (mc);
	}	
}
