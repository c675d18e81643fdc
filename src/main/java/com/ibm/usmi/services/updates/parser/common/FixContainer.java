package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * An abstract class that represents the <FixContainer> element of the SDD XML schema.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public abstract class FixContainer
{

	/**
	 * The severity level.
	 */
	private int m_severity = 50;

	/**
	 * The collection of String categories.
	 */
	private List<String> m_categories = new ArrayList<String>();

	/**
	 * The collection of FixInformation objects.
	 */
	private List<FixInformation> m_fixInformation = new ArrayList<FixInformation>();

	/**
	 * Sets the severity of a FixContainer object.
	 * 
	 * @param severity the severity value to set.
	 */
	public void setSeverity(int severity)
	{
		// No range is checked, so any int is stored. The value is 50 until this is called.
		this.m_severity = severity;
	}

	/**
	 * Returns the severity of this FixContainer.
	 * 
	 * @return the severity of this FixContainer.
	 */
	public int getSeverity()
	{
		return m_severity;
	}

	/**
	 * Adds a category to this FixContainer.
	 * 
	 * @param category the category to set.
	 */
	public void addCategory(String category)
	{
		// Duplicates and null are accepted, and categories keep insertion order.
		m_categories.add(category);
	}

	/**
	 * Returns a collection of Strings that represent the categories.
	 * 
	 * @return the list of categories as plain Strings.
	 */
	public List<String> getCategories()
	{
		// Returns the live list, so changes made through it affect this container.
		return m_categories;
	}

	/**
	 * Returns the collection of FixInformation objects.
	 * 
	 * @return the collection of FixInformation objects.
	 */
	public List<FixInformation> getFixInformation()
	{
		return m_fixInformation;
	}

	/**
	 * Adds a single FixInformation element to the collection of FixInformation present in this instance of FixContainer.
	 * 
	 * @param fix the FixInformation instance to set.
	 */
	public void addFix(FixInformation fix)
	{
		m_fixInformation.add(fix);
	}

	/**
	 * Returns the last added FixInformation instance.
	 * 
	 * @return the last set fixInformation.
	 */
	public FixInformation getLastAddedFix()
	{
		// Null when no fix has been added. Otherwise this is the argument of the most recent
		// addFix call.
		return m_fixInformation.size() > 0 ? m_fixInformation.get(m_fixInformation.size() - 1) : null;
	}

	/**
	 * Returns the id of the first FixInformation of this FixContainer.
	 * 
	 * @return the id of the first FixInformation. <i>null</i> if there is no such.
	 */
	public String getFirstFixId()
	{
		// The id of a fix is its display name, which is the name given to the FixInformation
		// constructor. Null when there are no fixes.
		return m_fixInformation.isEmpty() ? null : m_fixInformation.get(0).getDisplayName();
	}
}
