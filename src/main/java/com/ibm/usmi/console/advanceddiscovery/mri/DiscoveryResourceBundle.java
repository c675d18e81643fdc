/*
 * Holds key constants for column titles and profile type labels, plus a resource class name in
 * CLASS_NAME. The bundle itself supplies no entries, because handleGetObject and getKeys both
 * return null.
 */
package com.ibm.usmi.console.advanceddiscovery.mri;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Enumeration;
import java.util.ResourceBundle;

@Copyright(value = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DiscoveryResourceBundle extends ResourceBundle
{

	/**
	 * These key and label fields are public static but not final, so any code can reassign them.
	 */
	public static String NAME = "ColumnTitleProfileName";
	public static String DATE = "ColumnTitleRunDate";
	public static String TYPE = "ColumnTitleProfileType";
	public static String DESC = "ColumnTitleProfileDescription";

	public static String DISCOVERY_TYPE_LABEL = "discovery";
	public static String PLAN_TYPE_LABEL = "plan";
	public static String FILTER_TYPE_LABEL = "filter";

	public static final String DISCOVERY_TYPE_DESC = null;

	public static final String CLASS_NAME =
		"com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource";

	protected Object handleGetObject(String key)
	{
		// Returning null means ResourceBundle.getObject falls through to any parent and otherwise
		// throws MissingResourceException.
		return null;
	}

	public Enumeration getKeys()
	{
		return null;
	}

}
