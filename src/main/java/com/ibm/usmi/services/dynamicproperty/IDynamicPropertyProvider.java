package com.ibm.usmi.services.dynamicproperty;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.Locale;

/**
 *
 * Implemented for providing dynamic property
 * modification operations (get and set).  A
 * dynamic property provider whose properties are
 * related to ManagedElements must also notify the 
 * IDynamicPropertyService of property changes.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IDynamicPropertyProvider
{
	/** 
	 * Passes notifier used by provider to notify DynamicPropertyService of dynamic property changes
	 *
	 * @param	notifier notifies when dynamic properties change
	 */
	public void setNotifier(IDynamicPropertyNotifier notifier);

	/** 
	 * Returns a supported property associated with a ManageableElement
	 *
	 * @param	propId property ID
	 * @param	locale localization for description of this property
	 * @return	supported property
	 */
	public Property getSupportedProperty(String propId, Locale locale);

	/** 
	 * Gets the dynamic property specified
	 *
	 * @param	me ManageableElement to which this dynamic property applies
	 * @param	propId ID of dynamic property to get
	 * @param	locale locale to get for localization for get 
	 * @return	the property that was retrieved
	 * @see #getSupportedProperty
	 */
	public DynamicProperty getDynamicProperty(IManageableElement me, String propId, Locale locale);

	/**
	 * Registers dynamic property targets to be returned on dynamic property provider notifications.
	 *
	 * @param	targets targets to be registered for this provider
	 */
	public void registerTargets(List<DynamicPropertyTarget> targets);

	/**
	 * Unregisters dynamic property targets.
	 *
	 * @param	targets targets to be unregistered from this provider
	 */
	public void unregisterTargets(List<DynamicPropertyTarget> targets);
}
