package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * An abstract object used to describe the common identity properties of the SDD elements.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public abstract class Identity extends DisplayableElement
{
	/**
	 * Default version, so getVersion returns "n/a" rather than null until setVersion is called.
	 */
	private static final String N_A = "n/a";

	/**
	 * The vendor's software identifier for the update.
	 */
	private String m_softwareId = null;

	/**
	 * The maintenance information of the identity.
	 */
	private MaintenanceInformation m_maintInfo = new MaintenanceInformation();

	/**
	 * Null until setManufacturer is called. Until then, getVendor returns null.
	 */
	private Manufacturer m_manufacturer = null;

	/**
	 * The build identifier of the identity.
	 */
	private String m_buildId = null;

	/**
	 * The version of the identity.
	 */
	private String m_version = N_A;

	/**
	 * Returns the softwareId of the Identity.
	 * 
	 * @return the softwareId.
	 */
	public String getSoftwareId()
	{
		return m_softwareId;
	}

	/**
	 * Sets the software Id of the Identity.
	 * 
	 * @param softwareId the software ID to set.
	 */
	public void setSoftwareId(String softwareId)
	{
		this.m_softwareId = softwareId;
	}

	/**
	 * Returns the buildID of the Identity.
	 * 
	 * @return the buildID of the Identity.
	 */
	public String getBuildId()
	{
		return m_buildId;
	}

	/**
	 * Sets the build ID for this Identity.
	 * 
	 * @param buildId the buildID of the Identity.
	 */
	public void setBuildId(String buildId)
	{
		this.m_buildId = buildId;
	}

	/**
	 * Returns the manufacturer of this Identity.
	 * 
	 * @return the Manufacturer of this Identity.
	 */
	public Manufacturer getManufacturer()
	{
		return m_manufacturer;
	}

	/**
	 * Returns the vendor identifier as String, for this Identity.
	 * 
	 * @return the vendor of this Identity, provided as String.
	 */
	public String getVendor()
	{
		// The vendor is the manufacturer's name, so it is also null when the manufacturer has no
		// name set.
		return m_manufacturer != null ? m_manufacturer.getName() : null;
	}

	public void setManufacturer(Manufacturer manufacturer)
	{
		m_manufacturer = manufacturer;
	}

	/**
	 * Returns the MaintenanceInformation instance of the Identity.
	 * 
	 * @return the MaintenanceInformation instance of the Identity.
	 */
	public MaintenanceInformation getMaintenanceInformation()
	{
		// Created together with the identity, so this is non-null unless setMaintenanceInformation
		// was given null.
		return m_maintInfo;
	}

	/**
	 * Sets the MaintenanceInformation to this Identity.
	 * 
	 * @param info the MaintenanceInformation to set.
	 */
	public void setMaintenanceInformation(MaintenanceInformation info)
	{
		this.m_maintInfo = info;
	}

	/**
	 * Returns the version field of this Identity.
	 * 
	 * @return the version of the Identity.
	 */
	public String getVersion()
	{
		return m_version;
	}

	/**
	 * Sets the version of this Identity.
	 * 
	 * @param version the version of this Identity.
	 */
	public void setVersion(String version)
	{
		// A null argument replaces the "n/a" default with null.
		this.m_version = version;
	}

}
