package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the <PropertyConstraint> tag of the SDD XML schema. It may contain one or more <Value> elements and
 * <Match> attribute.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class PropertyConstraint extends Constraint
{
	/**
	 * Match attribute values.
	 */
	public final static String ANY = "any", ALL = "all";

	/**
	 * The PropertyConstraint Match attribute.
	 */
	public static enum Match
	{
		/**
		 * MATCH_ANY is the initial value and the fallback for unrecognised match text.
		 */
		MATCH_ANY, MATCH_ALL
	};

	/**
	 * The Match attribute value (all | any).
	 */
	private Match m_match = Match.MATCH_ANY;

	/**
	 * The Value collection of Strings.
	 */
	private List<String> m_values = new ArrayList<String>();

	/**
	 * Returns the match attribute of the <PropertyConstraint> element.
	 * 
	 * @return the match attribute value.
	 */
	public Match getMatch()
	{
		return m_match;
	}

	/**
	 * Sets the <PropertyConstraint> element match attribute.
	 * 
	 * @param match the "any" or "all" attribute value.
	 */
	public void setMatch(String match)
	{
		// The comparison ignores case, so "ALL" and "All" both select MATCH_ALL. Any other text,
		// including null or an empty string, gives MATCH_ANY.
		if( ANY.equalsIgnoreCase(match) )
		{
			m_match = Match.MATCH_ANY;
		} else if( ALL.equalsIgnoreCase(match) )
		{
			m_match = Match.MATCH_ALL;
		} else
		{
			m_match = Match.MATCH_ANY;
		}
	}

	/**
	 * Sets the enumerated value of the PropertyConstraint match attribute.
	 * 
	 * @param match the Match enuemrated value to set.
	 */
	public void setMatch(Match match)
	{
		// Stores the value as given, including null.
		m_match = match;
	}

	/**
	 * A a String value to the PropertyConstraint collection of values.
	 * 
	 * @param value the value to add.
	 */
	public void addValue(String value)
	{
		m_values.add(value);
	}

	/**
	 * Returns the values that belong to this PropertyConstraint element.
	 * 
	 * @return the values of this PropertyConstraint.
	 */
	public List<String> getValues()
	{
		return m_values;
	}

	/**
	 * Sets the values of this PropertyConstraint.
	 * 
	 * @param values the list of the string value to set.
	 */
	public void setValues(List<String> values)
	{
		// Keeps the caller's list itself, so a later addValue appends to it.
		m_values = values;
	}
}
