package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 *
 * An event response plan contains the information
 * of a filter and responses associated with it.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IEventResponsePlan
{
	public List<IEventFilterResponse> getFilterActions();
	public String getName();
	public String getDescription();
	public long getKey();	
	public boolean isBasicPlan();
	public boolean isEnabled();
	/**
	 * The element IDs are boxed Longs. Unboxing a null entry throws NullPointerException.
	 */
	public List<Long> getAppliedManageableElements();
}
