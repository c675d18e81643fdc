package com.ibm.usmi.services.updates.installation;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Restart policy for a request. getInstance maps the display value back to a constant.
 */
@SuppressWarnings("nls")
@Copyright(
"\n\nLicensed Materials - Property of Example Systems Inc.\n\n(C) Copyright Example Systems Inc. 2010, 2012 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems Inc.\n\n\n")
/**
 * Restart type for use during the service installation of updates
 * 
 */
public enum InstallRestartType
{

	/**
	 * The first argument is the exact text getInstance matches; the second is only returned by
	 * getDescription.
	 */
	NONE("none", "Restarts are not performed and install processing may stop after a requisite is installed if it requires a restart."),

	ALL_REQUIRED("allRequired", "Service may attempt any restarts required by the update (or requisites) to activate it after installation.");

	/**
	 * Assigned once in the constructor and never changed afterwards.
	 */
	private String displayValue;
	private String description;

	private InstallRestartType(String val, String desc)
	{
		this.displayValue = val;
		this.description = desc;
	}

	/**
	 * Get install restart type corresponding to the display value
	 * 
	 * @param value
	 * @return the matching install restart type
	 * @throws IllegalArgumentException
	 *             if value does not correspond to an install restart type
	 */
	public static InstallRestartType getInstance(String value)
	{
		// Matching is exact and case-sensitive. A null value matches neither constant and ends in
		// the exception.
		if (NONE.displayValue.equals(value))
		{
			return NONE;
		}
		else if (ALL_REQUIRED.displayValue.equals(value))
		{
			return ALL_REQUIRED;
		}
		else
		{
			throw new IllegalArgumentException("Unknown install restart type: " + value);
		}
	}

	/**
	 * Get description associated with restart type
	 * 
	 * @return description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Get display value associated with restart type
	 * 
	 * @return display value
	 */
	public String getDisplayValue()
	{
		return displayValue;
	}
}
