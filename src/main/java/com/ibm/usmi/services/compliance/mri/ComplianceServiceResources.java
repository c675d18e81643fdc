/*
 * Supplies the English text for the compliance plugin's message keys as a ListResourceBundle. Each
 * key constant's value is its own name, and getContents returns the CONTENTS array that pairs
 * every key with its text, so a key constant with no row there cannot be looked up and getString
 * throws MissingResourceException. CLASS_NAME is the base name ComplianceActivator.getBundle
 * passes to ResourceBundle.getBundle, so it must stay equal to this class's fully qualified name
 * for the bundle to load.
 */
package com.ibm.usmi.services.compliance.mri;

import java.util.ListResourceBundle;

/**<p>Constants are the English translations of the message keys defined and used by this plugin.</p>*/
public class ComplianceServiceResources extends ListResourceBundle
{
	/**
	 * Copyright Notice 
	 */
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme Systems " +
		"(xxxx-xxx) " +
		"(C) Copyright Acme Systems Ltd. " +
		"(2007). " +
		"All Rights Reserved " +
		"US Government Users Restricted Rights - " +
		"Use, duplication, or disclosure restricted by " +
		"GSA ADP Schedule Contract with Acme Systems Ltd.";

	/** <p>Name of this Class</p> */
	public static final String CLASS_NAME =
		"com.ibm.usmi.services.compliance.mri.ComplianceServiceResources";

	/** <p>Status Set Descriptions</p> */
	public static final String SET_DESCRIPTION_FATAL = "SET_DESCRIPTION_FATAL";
	/**
	 * The severity keys come in matching pairs: every SET_DESCRIPTION_ constant here has a
	 * SET_NAME_ constant with the same suffix below, eight of each.
	 */
	public static final String SET_DESCRIPTION_CRITICAL = "SET_DESCRIPTION_CRITICAL";
	public static final String SET_DESCRIPTION_INITIALIZED = "SET_DESCRIPTION_INITIALIZED";
	public static final String SET_DESCRIPTION_MINOR = "SET_DESCRIPTION_MINOR";
	public static final String SET_DESCRIPTION_UNKNOWN = "SET_DESCRIPTION_UNKNOWN";
	public static final String SET_DESCRIPTION_WARNING = "SET_DESCRIPTION_WARNING";
	public static final String SET_DESCRIPTION_HARMLESS = "SET_DESCRIPTION_HARMLESS";
	public static final String SET_DESCRIPTION_COMPLIANT = "SET_DESCRIPTION_COMPLIANT";

	/** <p>Status Set Names</p> */
	public static final String SET_NAME_FATAL = "SET_NAME_FATAL";
	public static final String SET_NAME_CRITICAL = "SET_NAME_CRITICAL";
	public static final String SET_NAME_INITIALIZED = "SET_NAME_INITIALIZED";
	public static final String SET_NAME_MINOR = "SET_NAME_MINOR";
	public static final String SET_NAME_UNKNOWN = "SET_NAME_UNKNOWN";
	public static final String SET_NAME_WARNING = "SET_NAME_WARNING";
	public static final String SET_NAME_HARMLESS = "SET_NAME_HARMLESS";
	public static final String SET_NAME_COMPLIANT = "SET_NAME_COMPLIANT";

	/** <p>Status Category Labels and Descriptions</p> */
	public static final String COMPLIANCESTATUSCATEGORY_NAME = "COMPLIANCESTATUSCATEGORY_NAME";
	/**
	 * Label and description for the compliance category as a whole, apart from the texts of its
	 * individual status sets.
	 */
	public static final String COMPLIANCESTATUSCATEGORY_DESCRIPTION = "COMPLIANCESTATUSCATEGORY_DESCRIPTION";

	/** <p>SubCategories</p> */
	public static final String SUBCATEGORY_ALL = "SUBCATEGORY_ALL";
	/**
	 * The general SUBCATEGORY_ALL key sits alongside the three specific subcategory keys, and its
	 * text is simply All.
	 */
	public static final String SUBCATEGORY_SECURITY = "SUBCATEGORY_SECURITY";
	public static final String SUBCATEGORY_SOFTWARE = "SUBCATEGORY_SOFTWARE";
	public static final String SUBCATEGORY_UPDATE = "SUBCATEGORY_UPDATE";

	/** <p>General Error Messages</p> */
	public static final String STATUS_SET_REFRESH_ERROR = "STATUS_SET_REFRESH_ERROR";
	/**
	 * Both error texts are MessageFormat patterns that getMRI fills only when params is non-null;
	 * a doubled quote prints as one, so RESOURCE_NOT_FOUND with params {"r1"} yields ATKCMP501E
	 * Unable to find resource by ID 'r1'. When params is null the pattern is returned unformatted,
	 * with its doubled quotes and placeholders left in.
	 */
	public static final String RESOURCE_NOT_FOUND = "RESOURCE_NOT_FOUND";

	/**<p>Override for the main method that returns a two-dimensional array of objects.</p>*/
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
		// Return the array.
		//------------------
		return CONTENTS;
	}

	/**<p>Two-dimensional array of strings containing message keys and their English translations.</p>*/
	private static final Object[][] CONTENTS = 
	{
		{SET_DESCRIPTION_FATAL, "Fatal Description..."},
		{SET_DESCRIPTION_CRITICAL, "Critical Description..."},
		{SET_DESCRIPTION_INITIALIZED, "Initialized Description..."},
		{SET_DESCRIPTION_MINOR, "Minor Description..."},
		{SET_DESCRIPTION_UNKNOWN, "Unknown Description..."},
		{SET_DESCRIPTION_WARNING, "Warning Description..."},
		{SET_DESCRIPTION_HARMLESS, "Harmless Description..."},
		{SET_DESCRIPTION_COMPLIANT, "Compliant Description..."},
		
		{SET_NAME_FATAL, "Fatal"},
		{SET_NAME_CRITICAL, "Critical"},
		{SET_NAME_INITIALIZED, "Initialized"},
		{SET_NAME_MINOR, "Minor"},
		{SET_NAME_UNKNOWN, "Unknown"},
		{SET_NAME_WARNING, "Warning"},
		{SET_NAME_HARMLESS, "Harmless"},
		{SET_NAME_COMPLIANT, "Compliant"},
		
		{COMPLIANCESTATUSCATEGORY_NAME, "Compliance"},
		{COMPLIANCESTATUSCATEGORY_DESCRIPTION, "Reports compliance on systems and system groups."},

		{SUBCATEGORY_ALL, "All"},
		{SUBCATEGORY_SECURITY, "Security"},
		{SUBCATEGORY_SOFTWARE, "Software"},
		{SUBCATEGORY_UPDATE, "Update"},

		{STATUS_SET_REFRESH_ERROR, "ATKCMP500E An error occurred while refreshing status set ''{0}''. Error: ''{1}''"},
		{RESOURCE_NOT_FOUND, "ATKCMP501E Unable to find resource by ID ''{0}''."},
	};
}
