package com.ibm.usmi.services.dynamicproperty;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 *
 * Implemented by the Dynamic Property service
 * to allow a provider to notify it of modified
 * dynamic properties on ManagedElements.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IDynamicPropertyNotifier
{
	/**
	 * Called by the dynamic property provider to notify the service of modified properties.
	 *
	 * @param	provider the provider posting the update
	 * @param	props the list of dynamic property targets that changed
	 */
	public void notifyDynamicProperties(IDynamicPropertyProvider provider, List<DynamicPropertyTarget> props);
}
