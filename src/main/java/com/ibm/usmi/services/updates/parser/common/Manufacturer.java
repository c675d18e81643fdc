package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class represents the <Manufacturer> element of the SDD xml schema.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class Manufacturer
{
	/**
	 * The address of the Manufacturer.
	 */
	private String m_address = null;

	/**
	 * The country of the Manufacturer.
	 */
	private String m_country = null;
	
	/**
	 * The name of the manufacturer.
	 */
	private String m_name = null;

	/**
	 * The contact information of the manufacturer.
	 */
	private String m_contactInfo = null;

	/**
	 * Returns the address of the Manufacturer.
	 * 
	 * @return the address of the Manufacturer.
	 */
	public String getAddress()
	{
		// All four fields start as null, and none is required.
		return m_address;
	}

	/**
	 * Sets the address of the Manufacturer.
	 * 
	 * @param address the address to set.
	 */
	public void setAddress(String address)
	{
		this.m_address = address;
	}

	/**
	 * Returns the country of the Manufacturer this update belongs to.
	 * 
	 * @return the country this Manufacurer is located in.
	 */
	public String getCountry()
	{
		return m_country;
	}

	/**
	 * Sets the country for this Manufacturer.
	 * 
	 * @param country the country to set.
	 */
	public void setCountry(String country)
	{
		this.m_country = country;
	}

	/**
	 * Returns the name of this Manufacturer.
	 * 
	 * @return the name attribute of the Manufacturer tag.
	 */
	public String getName()
	{
		// Null until setName is called. Identity.getVendor returns this value.
		return m_name;
	}
	
	/**
	 * No check is made, so null and empty names are stored as given.
	 */
	public void setName(String name)
	{
		this.m_name = name;
	}

	/**
	 * Returns the contact information of the Manufacturer.
	 * 
	 * @return the contact information of the Manufacturer.
	 */
	public String getContactInfo()
	{
		return m_contactInfo;
	}

	/**
	 * Stored as given, and nothing here checks its format.
	 */
	public void setContactInfo(String contactInfo)
	{
		this.m_contactInfo = contactInfo;
	}

}
