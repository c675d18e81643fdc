package com.ibm.usmi.services.compliance;

import com.ibm.usmi.services.compliance.plugin.ComplianceActivator;

import java.util.Locale;

/**
 * This enumeration of compliance status values 
 * identify the security status provided through an external product.
 * The values associated with each status identify the severity of the situation.
 * Low values indicate a more severe condition.
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public enum ComplianceStatus
{
	/**
	 * Values 0 to 5 equal the status set severities mapped below, so for example MINOR has value 2
	 * and severity 2. INITIALIZED (6) and COMPLIANT (7) have values but no status set severity.
	 */
	FATAL(0,
		"SET_NAME_FATAL",
		"SET_DESCRIPTION_FATAL"),
	CRITICAL(1,
		"SET_NAME_CRITICAL",
		"SET_DESCRIPTION_CRITICAL"),
	MINOR(2,
		"SET_NAME_MINOR",
		"SET_DESCRIPTION_MINOR"),
	WARNING(3,
		"SET_NAME_WARNING",
		"SET_DESCRIPTION_WARNING"),
	HARMLESS(4,
		"SET_NAME_HARMLESS",
		"SET_DESCRIPTION_HARMLESS"),
	UNKNOWN(5,
		"SET_NAME_UNKNOWN",
		"SET_DESCRIPTION_UNKNOWN"),
	INITIALIZED(6,
		"SET_NAME_INITIALIZED",
		"SET_DESCRIPTION_INITIALIZED"),
	COMPLIANT(7,
		"SET_NAME_COMPLIANT",
		"SET_DESCRIPTION_COMPLIANT");
	
	/**
	 * Returns the ComplianceStatus value corresponding to a status set severity, with the assumption
	 * that compliance status categories use the default transform of IStatusSet severities to
	 * compliance status category status set severities.
	 * For example, status set severity 2 is transformed to ComplianceStatus MINOR.
	 * 
	 * Only severities corresponding to actual compliance status category status sets are supported.
	 * 
	 * @param statusSetSeverity the IStatusSet/SeverityRecord status set severity
	 * @return the ComplianceStatus value corresponding to the status set associated with the supplied
	 * status set severity.
	 * @throws IllegalArgumentException if the supplied status set severity is not supported.
	 */
	public static ComplianceStatus getComplianceStatusForIStatusSetSeverity(int statusSetSeverity)
	{
		// Only 0 to 5 are accepted. 6 and 7 throw here, even though getComplianceStatusByValue
		// resolves them.
		switch(statusSetSeverity)
		{
			case 0:
				return FATAL;
			case 1:
				return CRITICAL;
			case 2:
				return MINOR;
			case 3:
				return WARNING;
			case 4:
				return HARMLESS;
			case 5:
				return UNKNOWN;
			default:
				throw new IllegalArgumentException("Unknown IStatusSet severity: " + statusSetSeverity);
		}
	}
	
	/**
	 * Returns the ComplianceStatus associated with a supplied value.
	 * 
	 * @param value the compliance status value
	 * @return the ComplianceStatus associated with a supplied value.
	 */
	public static ComplianceStatus getComplianceStatusByValue(int value)
	{
		// Accepts every value from 0 to 7; any other value throws.
		if(FATAL.m_value == value)
		{
			return FATAL;
		}
		else if(CRITICAL.m_value == value)
		{
			return CRITICAL;
		}
		else if(MINOR.m_value == value)
		{
			return MINOR;
		}
		else if(WARNING.m_value == value)
		{
			return WARNING;
		}
		else if(HARMLESS.m_value == value)
		{
			return HARMLESS;
		}
		else if(UNKNOWN.m_value == value)
		{
			return UNKNOWN;
		}
		else if(INITIALIZED.m_value == value)
		{
			return INITIALIZED;
		}
		else if(COMPLIANT.m_value == value)
		{
			return COMPLIANT;
		}
		
		throw new IllegalArgumentException("Undefined compliance severity: " + value);
	}

	private final int m_value;
	private final String m_labelKey;
	private final String m_descriptionKey;

	ComplianceStatus(int value, String labelKey, String descriptionKey)
	{
		m_value = value;
		m_labelKey = labelKey;
		m_descriptionKey = descriptionKey;
	}

	public int getValue()
	{
		return m_value;
	}

	/**
	 * Returns the MRI key used to retrieve the label used for the compliance status.
	 * This label is used as the name of the corresponding status set name.
	 * 
	 * @return the status set label/name
	 * @see #getLabel(Locale)
	 */
	public String getLabelKey()
	{
		return m_labelKey;
	}

	/**
	 * Returns the MRI key used to retrieve the description used by the corresponding
	 * status set.
	 * 
	 * @return the status set description
	 * @see #getDescription(Locale)
	 */
	public String getDescriptionKey()
	{
		return m_descriptionKey;
	}

	/**
	 * Returns the associated compliance status category status set label associated with the
	 * ComplianceStatus.
	 * 
	 * @param locale the Locale for which the label should be returned. Null may be supplied for the default Locale.
	 * @return the associated compliance status category status set label associated with the
	 * ComplianceStatus.
	 * @see #getDescription(Locale)
	 */
	public String getLabel(Locale locale)
	{
		// A null locale is passed through unchanged to getMRI.
		return ComplianceActivator.getMRI(locale, getLabelKey(), null);
	}

	/**
	 * Returns the associated compliance status category status set description associated with the
	 * ComplianceStatus.
	 * 
	 * @param locale the Locale for which the description should be returned. Null may be supplied for the default Locale.
	 * @return the associated compliance status category status set description associated with the
	 * ComplianceStatus.
	 * @see #getLabel(Locale)
	 */
	public String getDescription(Locale locale)
	{
		return ComplianceActivator.getMRI(locale, getDescriptionKey(), null);
	}

	/**
	 * Returns the number, not the constant name. For example MINOR gives "2", so use name()
	 * wherever valueOf will parse the string.
	 */
	@Override
	public String toString()
	{
		return String.valueOf(getValue());
	}
}
