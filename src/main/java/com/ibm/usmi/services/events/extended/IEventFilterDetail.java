package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 *
 * The IEventFilterDetail interface represent an event filter conditional contains the information
 * of a filter conditional like the operator used in the filter. Additionally, this stores the filter 
 * conditional values (more than one value for the detail) from the detail keys of the filter.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IEventFilterDetail
{
	/** Unknown operator */
	public static final int OP_UNKNOWN = 0;

	/** Equal operator */
	public static final int OP_EQUAL = 1;

	/** Equal case-sensitive operator */
	public static final int OP_EQUAL_CASE_SENSITIVE = 0x02000001;

	/** Not equal operator */
	public static final int OP_NOT_EQUAL = 2;

	/** Not equal case-sensitive operator */
	public static final int OP_NOT_EQUAL_CASE_SENSITIVE = 0x02000002;

	/** 
	 * Returns number of detail values
	 *
	 * @return number of detail values
	 */
	public int getNumDetailValues();

	/** 
	 * Returns operator at specified index
	 *
	 * @param	index component index 
	 * @return operator
	 */
	public int getOperator(int index);

	/** 
	 * Returns value at specified index
	 *
	 * @param	index component index
	 * @return value
	 */
	public Object getValue(int index);
	
	/*
	 ***************************************************************************
	 * getLabel
	 ***************************************************************************
	 */
	/**
	 * Returns label for UI
	 *
	 * @param	locale to get label from bundle
	 * @return	label
	 */
	public String getLabel(Locale locale);
	
	/** 
	 * Returns ID of listed detail values
	 *
	 * @return ID of listed detail values
	 */
	public String getID();
	
	/**
	 * Returns the data type of the detail values. This interface defines no constants for it.
	 */
	public int getDataType();
}
