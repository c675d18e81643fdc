package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;

/**
 * The map is a raw HashMap, so the signature fixes no key or value type and callers must cast the
 * entries they read.
 */
@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n"
    + "(C) Copyright Northwind Ltd. 2009, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Northwind Ltd.\n\n\n")
public interface IEventSystemVariables
{
	/**
	 * Returns a HashMap object containing the system variable names
	 * and values.
	 * 
	 * @return A HashMap object containing the system variable names
	 * and values
	 */
	public HashMap
	getSystemVariables();
}
