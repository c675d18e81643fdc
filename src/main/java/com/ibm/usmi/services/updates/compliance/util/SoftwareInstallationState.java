package com.ibm.usmi.services.updates.compliance.util;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Each state has a fixed int value and a display label. toString returns the int, so ONE_OF_GROUP
 * prints as "2".
 */
@Copyright("\n\nLicensed Materials - Property of ExampleSoft\n\n(C) Copyright ExampleSoft Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleSoft Corp.\n\n\n")
public enum SoftwareInstallationState
{
	INSTALLATION_REQUIRED(0, "Installation Required"),
	INSTALLATION_PROHIBITED(1, "Installation Prohibited"),
	ONE_OF_GROUP(2, "One of Group"),
	OPTIONAL(3, "Optional"),
	ALL_OF_GROUP(4, "All of Group");

	/* package-private */
	static final String copyright = "(C) Copyright ExampleSoft Corp. 2006, 2010.";

	private final int value;
	private final String label;

	SoftwareInstallationState(int value, String label)
	{
		this.value = value;
		this.label = label;
	}
	/**
	 * Returns instance of SoftwareInstallationState corresponding to the
	 * specified int respresentation
	 * 
	 * @param value int representation of the desired SoftwareInstallationState
	 * @return SoftwareInstallationState - instance of SoftwareInstallationState
	 *         corresponding to the passed int
	 * @throws IllegalArgumentException if the value is unknown
	 */
	public static SoftwareInstallationState getSoftwareInstallationStateByValue(int value)
	{
		// This maps by the explicit value, not by ordinal, and must be kept in step with the
		// constants.
		switch(value)
		{
			case 0:
				return INSTALLATION_REQUIRED;
			case 1:
				return INSTALLATION_PROHIBITED;
			case 2:
				return ONE_OF_GROUP;
			case 3:
				return OPTIONAL;
			case 4:
				return ALL_OF_GROUP;
		}

		// Any other input, such as -1 or 5, ends here.
		throw new IllegalArgumentException("Unknown SoftwareInstallationState value: " + value);
	}

	/**
	 * Returns the String representation of the SoftwareInstallationState
	 * 
	 * @return String - representative description of the SoftwareInstallationState
	 */
	public String getLabel()
	{
		return this.label;
	}

	/**
	 * Returns the int value of the SoftwareInstallationState
	 * 
	 * @return int - corresponding SIS int value
	 */
	public int getValue()
	{
		return this.value;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// valueOf(String) still expects the constant name, so output such as "3" must go through
		// getSoftwareInstallationStateByValue(Integer.parseInt(...)).
		return String.valueOf(getValue());
	}

}
