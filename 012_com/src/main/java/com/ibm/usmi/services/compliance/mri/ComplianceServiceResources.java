package com.ibm.usmi.services.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle for 'ComplianceService'. This bundle is used by the Locale
 * 'Locale.getDefault()' <br>
 */
public class ComplianceServiceResources extends ListResourceBundle
{
	static public final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved US Government Users Restricted Rights - Use, duplicate or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Must equal this class's fully qualified name. This class has no locale suffix, so it is the
	 * base bundle for the name.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.compliance.mri.ComplianceServiceResources"; //$NON-NLS-1$

	/**
	 * Key is "SET_DESCRIPTION_FATAL": <br>
	 * Value is "The compliance status for the system is fatal.": <br>
	 */
	public static final String SET_DESCRIPTION_FATAL = "SET_DESCRIPTION_FATAL"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_CRITICAL": <br>
	 * Value is "The compliance status for the system is critical.": <br>
	 */
	public static final String SET_DESCRIPTION_CRITICAL = "SET_DESCRIPTION_CRITICAL"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_INITIALIZED": <br>
	 * Value is "The compliance status for the system is initial.": <br>
	 */
	public static final String SET_DESCRIPTION_INITIALIZED = "SET_DESCRIPTION_INITIALIZED"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_MINOR": <br>
	 * Value is "The compliance status for the system is minor.": <br>
	 */
	public static final String SET_DESCRIPTION_MINOR = "SET_DESCRIPTION_MINOR"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_UNKNOWN": <br>
	 * Value is
	 * "The compliance status for the system is unknown. The system must be unlocked and have inventory collected to calculate a compliance status.":
	 * <br>
	 */
	public static final String SET_DESCRIPTION_UNKNOWN = "SET_DESCRIPTION_UNKNOWN"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_WARNING": <br>
	 * Value is "The compliance status for the system is warning.": <br>
	 */
	public static final String SET_DESCRIPTION_WARNING = "SET_DESCRIPTION_WARNING"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_HARMLESS": <br>
	 * Value is "The compliance status for the system is harmless.": <br>
	 */
	public static final String SET_DESCRIPTION_HARMLESS = "SET_DESCRIPTION_HARMLESS"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_COMPLIANT": <br>
	 * Value is "The system is compliant.": <br>
	 */
	public static final String SET_DESCRIPTION_COMPLIANT = "SET_DESCRIPTION_COMPLIANT"; //$NON-NLS-1$
	/**
	 * Key is "SET_NAME_FATAL": <br>
	 * Value is "Fatal": <br>
	 */
	public static final String SET_NAME_FATAL = "SET_NAME_FATAL"; //$NON-NLS-1$
	/**
	 * Key is "SET_NAME_CRITICAL": <br>
	 * Value is "Critical": <br>
	 */
	public static final String SET_NAME_CRITICAL = "SET_NAME_CRITICAL"; //$NON-NLS-1$
	/**
	 * Key is "SET_NAME_INITIALIZED": <br>
	 * Value is "Initialized": <br>
	 */
	public static final String SET_NAME_INITIALIZED = "SET_NAME_INITIALIZED"; //$NON-NLS-1$
	/**
	 * Key is "SET_NAME_MINOR": <br>
	 * Value is "Minor": <br>
	 */
	public static final String SET_NAME_MINOR = "SET_NAME_MINOR"; //$NON-NLS-1$
	/**
	 * Key is "SET_NAME_UNKNOWN": <br>
	 * Value is "Unknown - System is locked or not inventoried": <br>
	 */
	public static final String SET_NAME_UNKNOWN = "SET_NAME_UNKNOWN"; //$NON-NLS-1$
	/**
	 * Key is "SET_NAME_WARNING": <br>
	 * Value is "Warning": <br>
	 */
	public static final String SET_NAME_WARNING = "SET_NAME_WARNING"; //$NON-NLS-1$

	/**
	 * Key is "SET_NAME_HARMLESS": <br>
	 * Value is "Harmless": <br>
	 */
	public static final String SET_NAME_HARMLESS = "SET_NAME_HARMLESS"; //$NON-NLS-1$

	/**
	 * Key is "SET_NAME_COMPLIANT": <br>
	 * Value is "Compliant": <br>
	 */
	public static final String SET_NAME_COMPLIANT = "SET_NAME_COMPLIANT"; //$NON-NLS-1$

	/**
	 * Key is "COMPLIANCESTATUSCATEGORY_NAME": <br>
	 * Value is "Compliance": <br>
	 */
	public static final String COMPLIANCESTATUSCATEGORY_NAME = "COMPLIANCESTATUSCATEGORY_NAME"; //$NON-NLS-1$
	/**
	 * Key is "COMPLIANCESTATUSCATEGORY_DESCRIPTION": <br>
	 * Value is "Reports compliance on systems and system groups.": <br>
	 */
	public static final String COMPLIANCESTATUSCATEGORY_DESCRIPTION = "COMPLIANCESTATUSCATEGORY_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Key is "UPDATECOMPLIANCESTATUSCATEGORY_NAME": <br>
	 * Value is "Compliance - Update": <br>
	 */
	public static final String UPDATECOMPLIANCESTATUSCATEGORY_NAME = "UPDATECOMPLIANCESTATUSCATEGORY_NAME"; //$NON-NLS-1$
	/**
	 * Key is "UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION": <br>
	 * Value is "Compliance - Update Issue": <br>
	 */
	public static final String UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION = "UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Key is "SUBCATEGORY_ALL": <br>
	 * Value is "All": <br>
	 */
	public static final String SUBCATEGORY_ALL = "SUBCATEGORY_ALL"; //$NON-NLS-1$

	/**
	 * Key is "SUBCATEGORY_SECURITY": <br>
	 * Value is "Security": <br>
	 */
	public static final String SUBCATEGORY_SECURITY = "SUBCATEGORY_SECURITY"; //$NON-NLS-1$
	/**
	 * Key is "SUBCATEGORY_SOFTWARE": <br>
	 * Value is "Software": <br>
	 */
	public static final String SUBCATEGORY_SOFTWARE = "SUBCATEGORY_SOFTWARE"; //$NON-NLS-1$
	/**
	 * Key is "SUBCATEGORY_UPDATE": <br>
	 * Value is "Update": <br>
	 */
	public static final String SUBCATEGORY_UPDATE = "SUBCATEGORY_UPDATE"; //$NON-NLS-1$

	/**
	 * ListResourceBundle calls this once and builds a hash map from the pairs. A null key or null
	 * value causes a NullPointerException on the first lookup, not at class load.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}

	/**
	 * This bundle has no locale suffix, so it ends every fallback chain for this base name. A key
	 * that a localized bundle lacks resolves to the English text here. A key that is missing here
	 * as well raises MissingResourceException. The keys come from the constants above, so changing
	 * a constant's value changes the lookup key for every bundle that uses that constant. A
	 * duplicated key is not rejected: the later pair silently replaces the earlier one. Each
	 * status from FATAL to COMPLIANT has both a SET_NAME and a SET_DESCRIPTION entry, so add both
	 * when adding a status. The Javadoc on each constant repeats its text and must be edited along
	 * with this table.
	 */
	private static final Object[][] CONTENTS = {
			{ SET_DESCRIPTION_FATAL, "The compliance status for the system is fatal." }, //$NON-NLS-1$
			{ SET_DESCRIPTION_CRITICAL, "The compliance status for the system is critical." }, //$NON-NLS-1$
			{ SET_DESCRIPTION_INITIALIZED, "The compliance status for the system is initial." }, //$NON-NLS-1$
			{ SET_DESCRIPTION_MINOR, "The compliance status for the system is minor." }, //$NON-NLS-1$
			{
					SET_DESCRIPTION_UNKNOWN,
					"The compliance status for the system is unknown. The system must be unlocked and have inventory collected to calculate a compliance status." }, //$NON-NLS-1$
			{ SET_DESCRIPTION_WARNING, "The compliance status for the system is warning." }, //$NON-NLS-1$
			{ SET_DESCRIPTION_HARMLESS, "The compliance status for the system is harmless." }, //$NON-NLS-1$
			{ SET_DESCRIPTION_COMPLIANT, "The system is compliant." }, //$NON-NLS-1$
			{ SET_NAME_FATAL, "Fatal" }, //$NON-NLS-1$
			{ SET_NAME_CRITICAL, "Critical" }, //$NON-NLS-1$
			{ SET_NAME_INITIALIZED, "Initialized" }, //$NON-NLS-1$
			{ SET_NAME_MINOR, "Minor" }, //$NON-NLS-1$
			{ SET_NAME_UNKNOWN, "Unknown - System is locked or not inventoried" }, //$NON-NLS-1$
			{ SET_NAME_WARNING, "Warning" }, //$NON-NLS-1$
			{ SET_NAME_HARMLESS, "Harmless" }, //$NON-NLS-1$
			{ SET_NAME_COMPLIANT, "Compliant" }, //$NON-NLS-1$
			{ COMPLIANCESTATUSCATEGORY_NAME, "Compliance" }, //$NON-NLS-1$
			{ COMPLIANCESTATUSCATEGORY_DESCRIPTION, "Reports compliance on systems and system groups." }, //$NON-NLS-1$
			{ UPDATECOMPLIANCESTATUSCATEGORY_NAME, "Compliance - Update" }, //$NON-NLS-1$
			{ UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION, "Compliance - Update Issue" }, //$NON-NLS-1$
			{ SUBCATEGORY_ALL, "All" }, //$NON-NLS-1$
			{ SUBCATEGORY_SECURITY, "Security" }, //$NON-NLS-1$
			{ SUBCATEGORY_SOFTWARE, "Software" }, //$NON-NLS-1$
			{ SUBCATEGORY_UPDATE, "Update" }, //$NON-NLS-1$
	};

}
