/*
 * Supplies English display text for compliance status sets, the compliance status categories and
 * their subcategories as a ListResourceBundle. Each public constant is a lookup key whose value is
 * its own name, and CONTENTS pairs every key with its text. ResourceBundle.getBundle finds the
 * class by its fully qualified name, and getString then resolves a key against the table that
 * getContents returns.
 */
package com.ibm.usmi.services.compliance.mri;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

@Copyright(
          "\n\n" + 
          "Licensed Materials - Property of Example Vendor\n\n" + 
          "(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\n" + 
          "US Government Users Restricted Rights - Use, duplication or\n" + 
          "disclosure restricted by GSA ADP Schedule Contract with\n" + 
          "Example Vendor.\n\n\n"
)
public class ComplianceServiceResources extends ListResourceBundle
{
	/**
	 * License notice kept as a single-line constant, without the line breaks that the annotation
	 * text carries.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + 
	                                       "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved " + 
	                                       "US Government Users Restricted Rights - Use, duplicate " + 
	                                       "or disclosure restricted by GSA ADP Schedule Contract " + 
	                                       "with Example Vendor.";

	/**
	 * Base name for ResourceBundle.getBundle, so it must match this package and class exactly;
	 * ComplianceActivator.getBundle passes the same string as a literal instead of this constant.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.compliance.mri.ComplianceServiceResources";

	/**
	 * Description keys for the status sets. Because each key equals its constant name, a caller
	 * such as ComplianceActivator.getMRI, which falls back to returning the key itself, yields
	 * this recognizable name when the lookup fails.
	 */
	public static final String SET_DESCRIPTION_FATAL 		 = "SET_DESCRIPTION_FATAL";
	public static final String SET_DESCRIPTION_CRITICAL 	 = "SET_DESCRIPTION_CRITICAL";
	public static final String SET_DESCRIPTION_INITIALIZED   = "SET_DESCRIPTION_INITIALIZED";
	public static final String SET_DESCRIPTION_MINOR 		 = "SET_DESCRIPTION_MINOR";
	public static final String SET_DESCRIPTION_UNKNOWN 		 = "SET_DESCRIPTION_UNKNOWN";
	public static final String SET_DESCRIPTION_WARNING 		 = "SET_DESCRIPTION_WARNING";
	public static final String SET_DESCRIPTION_HARMLESS 	 = "SET_DESCRIPTION_HARMLESS";
	public static final String SET_DESCRIPTION_COMPLIANT 	 = "SET_DESCRIPTION_COMPLIANT";

	/**
	 * Short display names for the same eight status sets as the description keys above.
	 */
	public static final String SET_NAME_FATAL 		= "SET_NAME_FATAL";
	public static final String SET_NAME_CRITICAL 	= "SET_NAME_CRITICAL";
	public static final String SET_NAME_INITIALIZED = "SET_NAME_INITIALIZED";
	public static final String SET_NAME_MINOR 		= "SET_NAME_MINOR";
	public static final String SET_NAME_UNKNOWN 	= "SET_NAME_UNKNOWN";
	public static final String SET_NAME_WARNING 	= "SET_NAME_WARNING";
	public static final String SET_NAME_HARMLESS 	= "SET_NAME_HARMLESS";
	public static final String SET_NAME_COMPLIANT 	= "SET_NAME_COMPLIANT";
	
    /**
     * Name and description of the main compliance status category.
     */
    public static final String COMPLIANCESTATUSCATEGORY_NAME = "COMPLIANCESTATUSCATEGORY_NAME";
    public static final String COMPLIANCESTATUSCATEGORY_DESCRIPTION = "COMPLIANCESTATUSCATEGORY_DESCRIPTION";

    public static final String UPDATECOMPLIANCESTATUSCATEGORY_NAME = "UPDATECOMPLIANCESTATUSCATEGORY_NAME";
    public static final String UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION = "UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION";

    /**
     * Subcategory labels, with "All" listed alongside the three specific kinds.
     */
    public static final String SUBCATEGORY_ALL = "SUBCATEGORY_ALL";
    public static final String SUBCATEGORY_SECURITY = "SUBCATEGORY_SECURITY";
    public static final String SUBCATEGORY_SOFTWARE = "SUBCATEGORY_SOFTWARE";
    public static final String SUBCATEGORY_UPDATE = "SUBCATEGORY_UPDATE";

	/**
	 * Returns the same static array on every call; ListResourceBundle reads it once to build its
	 * lookup map, so a change to CONTENTS takes effect only when the bundle is loaded.
	 */
	@Override
	public Object[][] getContents() { return CONTENTS; }

	/**
	 * Each row is a pair of key and text, so getString(SET_NAME_FATAL) yields "Fatal". Every value
	 * is a String, which getString requires; each key and value must be non-null for
	 * ListResourceBundle to load the table.
	 */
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
        {COMPLIANCESTATUSCATEGORY_DESCRIPTION, "Reports compliance on systems and system groups." },

        {UPDATECOMPLIANCESTATUSCATEGORY_NAME, "Compliance - Update"},
        {UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION, "Compliance - Update Issue"},

        { SUBCATEGORY_ALL, "All" },
        { SUBCATEGORY_SECURITY, "Security" },
        { SUBCATEGORY_SOFTWARE, "Software" },
        { SUBCATEGORY_UPDATE, "Update" }
	};
}
