/*
 * Holds an attribute name, a value and a comparison operator, which together form one term of a
 * resource filter for the map-based filter builders.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ResourceFilterAttr
{
	String m_name = null;
	Object m_value = null;
	String m_comparator = null; //e.g. "=" or ">"
	/**
	 * Sets the comparator to "=" by default, so new ResourceFilterAttr("Name", x) means an
	 * equality test.
	 */
	public ResourceFilterAttr (String name, Object value)
	{
		this (name, value, "=");
	}
	public ResourceFilterAttr (String name, Object value, String comparator)
	{
		m_name = name;
		m_value = value;
		m_comparator = comparator;
	}
	public String getName () { return m_name; }
	public Object getValue () { return m_value; }
	public String getComparator () { return m_comparator; }
}
