package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n"
    + "(C) Copyright Northwind Ltd. 2009, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Northwind Ltd.\n\n\n")
public interface IThresholdEventFilter extends IEventFilter {

	/**
	 * These are the possible results of getUnit, numbered from the smallest time unit to the
	 * largest.
	 */
	public static final int SECOND = 0;
	public static final int MINUTE = 1;
	public static final int HOUR = 2;
	
	/**
	 * Gets the frequency for this filter type.
	 * 
	 * @return The frequency for this filter type.
	 */
	public int getFrequency();
	
	/**
	 * Gets the count for this filter type.
	 * 
	 * @return The count for this filter type.
	 */
	public int getCount();
	
	/**
	 * Gets the unit for this filter type.
	 * 
	 * @return The unit for this filter type.
	 */
	public int getUnit();
}
