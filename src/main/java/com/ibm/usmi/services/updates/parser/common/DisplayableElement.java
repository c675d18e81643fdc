package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * Base for elements that carry a name, a description and a short description. Subclasses may reuse
 * the name slot as their id.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public abstract class DisplayableElement
{
	/**
	 * The maximum length used by subclasses that limit the name.
	 */
	protected static int MAXLEN = 256;
	/**
	 * MAXLEN is static and not final, so changing it affects every subclass at once. This logger
	 * is also shared by all subclasses.
	 */
	protected static Logger m_logger = Logger.getLogger(DisplayableElement.class.getName());

	/**
	 * The name of the element.
	 */
	protected String m_name = null;

	/**
	 * The description of the element.
	 */
	private String m_description = null;

	/**
	 * The short description of the element.
	 */
	private String m_shortDescription = null;

	/**
	 * Returns the name of this element.
	 * 
	 * @return the name of this element.
	 */
	public String getDisplayName()
	{
		return m_name;
	}

	/**
	 * Sets the name for this element.
	 * 
	 * @param name the name for this element.
	 */
	public void setDisplayName(String name)
	{
		// Stores the name as given, with no length limit. HostedResource overrides this to cut
		// names to MAXLEN.
		m_name = name;
	}

	/**
	 * Returns the description of this object.
	 * 
	 * @return the description of this object.
	 */
	public String getDescription()
	{
		return m_description;
	}

	/**
	 * Sets the description of this object.
	 * 
	 * @param description the description of this object.
	 */
	public void setDescription(String description)
	{
		this.m_description = description;
	}

	/**
	 * Returns the short description of this object.
	 * 
	 * @return the short description of this object.
	 */
	public String getShortDescription()
	{
		return m_shortDescription;
	}

	/**
	 * Sets the short description of this object.
	 * 
	 * @param shortDescription the short description to set.
	 */
	public void setShortDescription(String shortDescription)
	{
		this.m_shortDescription = shortDescription;
	}

}
