package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Plain bean; name and display name stay null until set.
 */
@Copyright(
		value = 
			 "\n\n" +
			 "Licensed Materials - Property of IBM\n\n" +
			 "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
			 "US Government Users Restricted Rights - Use, duplication or\n" +
			 "disclosure restricted by GSA ADP Schedule Contract with\n" +
			 "IBM Corp.\n\n\n"
		)
/**
 * The pseudo group member property type for the Status property
 */
public class StatusPseudoProperty
{
	/**
	 * The property type for Status property type. identifies the property type of 
	 * the StatusPseudoProperty bean
	 */
	public static final int PROPERTY_TYPE = 42785;
	
	/**
	 * Fixed at PROPERTY_TYPE with no setter, so every instance reports the same type and callers
	 * can recognise this bean by that value.
	 */
	private final int m_type = PROPERTY_TYPE;
	private String m_name;
	private String m_displayName;
	
	/**
	 * @return the displayName
	 */
	public String getDisplayName()
	{
		return m_displayName;
	}
	/**
	 * @param name the displayName to set
	 */
	public void setDisplayName(String name)
	{
		m_displayName = name;
	}
	/**
	 * @return the property name
	 */
	public String getName()
	{
		return m_name;
	}
	/**
	 * @param name the property name to set
	 */
	public void setName(String name)
	{
		m_name = name;
	}
	/**
	 * @return the property type
	 */
	public int getType()
	{
		return m_type;
	}
}
