/*
 * Enumerates compliance subcategories, each pairing an integer value with an MRI key that getLabel
 * resolves to localized text through ComplianceActivator.
 */
package com.ibm.usmi.services.compliance;

import com.ibm.usmi.services.compliance.plugin.ComplianceActivator;

import java.util.Locale;

/**
 * The purpose of this class is to enumerate the Compliance Sub Category taxonomy
 * for UI purposes.
 * 
 *
 */
public enum SubCategory
{
	/**
	 * ComplianceStatusCategory passes ALL when querying compliance summary targets for each of its
	 * status sets.
	 */
	ALL(0, "SUBCATEGORY_ALL"),
	SECURITY(1,	"SUBCATEGORY_SECURITY"),
	SOFTWARE(2,	"SUBCATEGORY_SOFTWARE"),
	UPDATE(3,	"SUBCATEGORY_UPDATE");
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
	
	private int m_value;
	private String m_labelKey;
	
	private SubCategory(int value, String label)
	{
		m_value = value;
		m_labelKey = label;
	}
	
	public int getValue()
	{
		return m_value;
	}

	public String getLabelKey()
	{
		return m_labelKey;
	}
	
	public String getLabel(Locale locale)
	{
		return ComplianceActivator.getMRI(locale, getLabelKey(), null);
	}

	/**
	 * Returns the numeric value as text, so ALL prints as "0" rather than its constant name.
	 */
	public String toString()
	{
		return String.valueOf(getValue());
	}
}
