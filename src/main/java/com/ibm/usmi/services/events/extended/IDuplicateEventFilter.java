package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

/**
 *
 * The IDuplicateEventFilter interface represent a specialized event filter for
 * the Duplicate Event Filter used to contain the duplicate event parameters.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IDuplicateEventFilter extends IEventFilter
{
	/**
	 * Unit of time measured in seconds
	 */
	public static final int SECOND = 0;
	
	/**
	 * Unit of time measured in minutes
	 */
	public static final int MINUTE = 1;
	
	/**
	 * Unit of time measured in hours
	 */
	public static final int HOUR = 2;

	/**
	 * Gets the frequency to monitor for duplicates 
	 * 
	 * @return Frequency to monitor for duplicates
	 */
	public int getFrequency();

	/**
	 * Gets the limit on number of duplicate events to match 
	 * 
	 * @return Maximum number of duplicate events to match
	 */
	public int getCount();
	
	/**
	 * Gets the unit of time as second, minute, or hour for frequency of checking
	 * for duplicate events
	 * 
	 * @return Key describing the unit of time
	 * @see #SECOND
	 * @see #MINUTE
	 * @see #HOUR
	 */
	public int getUnit();

}
