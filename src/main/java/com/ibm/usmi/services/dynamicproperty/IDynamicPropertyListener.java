package com.ibm.usmi.services.dynamicproperty;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/*
 ***************************************************************************
 * Interface: IDynamicPropertyListener
 ***************************************************************************
 */
/**
 *
 * The DynamicPropertyListener interface allows a class to receive notification
 * of property changes on ManagedElements from the IDynamicPropertyService.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IDynamicPropertyListener
{
	/**
	 * Called when one or more of the dynamic properties changes
	 *
	 * @param	props List of dynamic properties that changed 
	 * @see IDynamicPropertyService#registerListener
	 * @see IDynamicPropertyService#unregisterListener
	 */
	public void refreshDynamicProperties(List<DynamicProperty> props);
}
