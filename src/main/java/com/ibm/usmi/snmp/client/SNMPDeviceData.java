package com.ibm.usmi.snmp.client;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Container class for data that defines an SNMP device: address, port,
 * SNMP version, community name, subnet mask, system group data, switch type
 * and SNMP V3 engine ID.
 * 
 * @see com.ibm.usmi.snmp.client.SNMPNewDeviceListener
 * @see com.ibm.usmi.snmp.client.SNMP
 * 
 * @Audience External
 */
@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of Acme Systems Inc.\n\n"
	+ "(C) Copyright Acme Systems Inc. 1999, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "Acme Systems Inc.\n\n\n"
)
public class SNMPDeviceData
	{

	private String communityName;
	private String ipAddress;
	private int mask;
	/**
	 * Zero when built with the no-argument constructor; SNMPMultiHomedcheck copies this value onto
	 * its target entity, replacing the 161 default.
	 */
	private int port;
	private int switchType;
	/**
	 * SNMPMultiHomedcheck treats 3 as SNMP V3: it then takes the engine ID from the response and
	 * skips the engine ID query.
	 */
	private int version;
	/**
	 * SNMPMultiHomedcheck reads the sysObjectID from this when an engine ID response arrives, so
	 * it must be set before that phase.
	 */
	private SystemSubTree systemSubTree;
	/**
	 * Neither constructor sets this; it stays null until setEngineID is called.
	 */
	private byte[] engineID;


	/** 
	 * Construct a device object
	 */
	public SNMPDeviceData()
		{

		}


	/**
	 * Defines the device details.
	 * 
	 * @param ipAddress The IP Address of the device to communicate to. Addresses
	 * 						can be in xxx.xxx.xxx.xxx format.
	 * @param version SNMP version to use while communicating with device.
	 * @param communityName Community name used to talk to the device.
	 * @param mask Subnet Mask of the interface used to communicate with the device.
	 * @param systemSubTree SNMP data from the system group.
	 * @param switchType type of switch.
	 * @param port Port number used to communicate to device.
	 */
	public SNMPDeviceData (String ipAddress, int version, String communityName, int mask, 
							SystemSubTree systemSubTree, int switchType, int port)
		{
		// The engine ID is not a parameter and stays null.
		this.ipAddress = ipAddress;
		this.version = version;
		this.communityName = communityName;
		this.mask = mask;
		this.systemSubTree = systemSubTree;
		this.switchType = switchType;
		this.port = port;

		}


	/**
	 * Gets the community name to use while communicating with device.
	 *
	 * @return Returns the communityName.
	 */
	public String getCommunityName ()
		{
		return this.communityName;
		}


	/**
	 * Sets the community name to use while communicating with device.
	 * 
	 * @param communityName The communityName to set.
	 */
	public void setCommunityName (String communityName)
		{
		this.communityName = communityName;
		}
	
	/**
	 * Gets the Engine ID to use while communicating with device.
	 *
	 * @return Returns the Engine ID.
	 */
	public byte[] getEngineID()
		{
		// Returns the stored array itself, so changes made by the caller are seen by this object.
		return this.engineID;
		}

	
	/**
	 * Sets the Engine ID to use while communicating with device.
	 * 
	 * @param engineID The Engine ID to set.
	 */
	public void setEngineID(byte[] engineID)
		{
		// Keeps a reference to the caller's array rather than a copy.
		this.engineID = engineID;
		} 	

	/**
	 * Gets the IP address of device.
	 *
	 * @return Returns the ipAddress.
	 */
	public String getIpAddress ()
		{
		return this.ipAddress;
		}


	/**
	 * Sets the IP address of device.
	 * 
	 * @param ipAddress The ipAddress to set.
	 */
	public void setIpAddress (String ipAddress)
		{
		this.ipAddress = ipAddress;
		}


	/**
	 * Gets the subnet mask for device.
	 *
	 * @return Returns the mask.
	 */
	public int getMask ()
		{
		return this.mask;
		}


	/**
	 * Sets the subnet mask for device.
	 * 
	 * @param mask The mask to set.
	 */
	public void setMask (int mask)
		{
		this.mask = mask;
		}


	/**
	 * Gets the port used to communicate to device.
	 *
	 * @return Returns the port.
	 */
	public int getPort ()
		{
		return this.port;
		}


	/**
	 * Sets the port used to communicate to device.
	 * 
	 * @param port The port to set.
	 */
	public void setPort (int port)
		{
		this.port = port;
		}


	/**
	 * Gets the switch type.
	 *
	 * @return Returns the switchType.
	 */
	public int getSwitchType ()
		{
		return this.switchType;
		}


	/**
	 * Sets the switch type.
	 * 
	 * @param switchType The switchType to set.
	 */
	public void setSwitchType (int switchType)
		{
		this.switchType = switchType;
		}


	/**
	 * Gets the SNMP System Group data.
	 *
	 * @return Returns the systemSubTree.
	 */
	public SystemSubTree getSystemSubTree ()
		{
		return this.systemSubTree;
		}


	/**
	 * Sets the SNMP System Group data.
	 * 
	 * @param systemSubTree The systemSubTree to set.
	 */
	public void setSystemSubTree (SystemSubTree systemSubTree)
		{
		this.systemSubTree = systemSubTree;
		}


	/**
	 * Gets the SNMP version used to communicate to device.
	 *
	 * @return Returns the version.
	 */
	public int getVersion ()
		{
		return this.version;
		}


	/**
	 * Sets the SNMP version used to communicate to device.
	 * 
	 * @param version The version to set.
	 */
	public void setVersion (int version)
		{
		this.version = version;
		}


	/**
	 * Returns device data as a string.
	 */
	public String toString ()
		{
		// Switch type, system group data and engine ID are left out; null strings are printed as
		// "null".
		StringBuffer b = new StringBuffer();
		
		b.append("Community Name: ");
		b.append(getCommunityName());
		b.append("\nVersion: ");
		b.append(getVersion());
		b.append("\nIP Address: ");
		b.append(getIpAddress());
		b.append("\nPort: ");
		b.append(getPort());
		b.append("\nMask: ");
		b.append(getMask());
		return b.toString();
		}

	}
