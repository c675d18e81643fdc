package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Locale;

/**
 *
 * The IEventFilterResponse interface contains the information
 * of a filter and responses associated with it.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IEventFilterResponse
{
	/**
	 * Get Event Filter of this object.
	 * 
	 */
	public IEventFilter getFilter();
			
	/**
	 * Get Event Filter for selected language of this object.
	 */
	public IEventFilter getFilter(Locale loc);

	/**
	 * Get Response(s) of this object as a list.
	 */
	public List<IEventResponse> getResponses();
}
