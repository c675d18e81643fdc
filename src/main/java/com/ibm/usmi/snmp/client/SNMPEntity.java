package com.ibm.usmi.snmp.client;

import com.ibm.sysmgmt.utils.Copyright;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Represents a device that can be contacted by sending an SNMP message. This may be either an agent or a manager. 
 * Contains one or more address blocks, the SNMP port and the timeout and retry policy.
 * <p>
 * @Audience External
 */
 
@SuppressWarnings("nls")
@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of Acme Systems Inc.\n\n"
	+ "(C) Copyright Acme Systems Inc. 1999, 2012 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "Acme Systems Inc.\n\n\n"
)
public class SNMPEntity
	{
		private int RealEntity;
		
		/**
		 * Addresses by which this entity can be reached; the first one is the primary address.
		 */
		private SNMPAddressBlock[] AddressBlocks;
		
		/**
		 * Time to wait for an SNMP agent response to a request.
		 */
		private int PolicyTimeout;
		
		/**
		 * Number of times a request is retried.
		*/
		private int PolicyRetries = -1;
		
		/**
		 * UDP port number where the entity can be reached
		 */
		private int PortNum = 161;
		
		/**
		 * Constructs an instance of the class which represents a single address. A value of 161 is used as the
		 * default port. The address may also be given as an snmp URI, in which case host and port are taken from it.
		 * 
		 * @param addressInfo The fully qualified domain name, IP address or snmp URI of the agent or entity.
		 */

	public SNMPEntity (String addressInfo) 
		{
		//determine if the addressInfo string is an address or a URI		
		String address = addressInfo;
		// Only strings starting with "snmp" are tried as a URI; a string that fails to parse is
		// used unchanged as the address.
		if (addressInfo.startsWith("snmp")) {
			try {
				URI uri = new URI(addressInfo);
				if ("snmp".equals(uri.getScheme())) {
					address = uri.getHost();
					if (uri.getPort() > 0) {
						this.PortNum = uri.getPort();
					}
				}
			} catch (URISyntaxException e) {
				// not a valid URI, use the string as the address
			}
		}
		// initialize an address on this translation template 
		AddressBlocks = new SNMPAddressBlock[1]; 
		
		// A single block is created, so GetAddress() always reads this address.
		AddressBlocks [ 0 ] = new SNMPAddressBlock (address,null,address,null,0,1);
		}


	
	/**
	 * Allows creation of an SNMP entity with multiple addresses. 
	 * 
	 * @param addressBlocks set of addresses to be used in creation.
	 */	
	public SNMPEntity (SNMPAddressBlock[] addressBlocks)
		{
		// A new array is built, so later changes to the caller's array do not affect this entity.
		// An empty array leaves no primary address, and GetAddress() then throws
		// ArrayIndexOutOfBoundsException.
		this.AddressBlocks= new SNMPAddressBlock[addressBlocks.length];
	
		for ( int ai = 0; ai < this.AddressBlocks.length; ai++)
			{
			this.AddressBlocks[ai] = new SNMPAddressBlock(addressBlocks[ai]);
			}		
		}

	
	/**
	 * Entity address string when AddressBlocks[0] is the target
	 */
	final public String GetAddress()
		{
		  return AddressBlocks[0].GetIPAddress();
		}

	
	/**
	 * Entity address string when AddressBlocks[...] is the target
	 */
	final public String GetAddress(int addressNumber)
	{
		// Returns null when the index is past the end of the list.
		if( addressNumber < AddressBlocks.length) return AddressBlocks[addressNumber].GetIPAddress();
		else return null;
	} // GetAddress(int)

	
	public SNMPAddressBlock[] getAddressList()
	{
		// The internal array is returned, so changes to its entries alter this entity.
		return AddressBlocks;
	}
	
	public int getAddressListLength()
	{
		return AddressBlocks.length;
	}
	
	
	/**
	 * Sets the port of the entity.
    */
	final public int SetPort (
	   int Port 
	   )
		{	
		PortNum = Port;
		// Always returns 1.
		return 1;
		}

	
	/**
	 * @return the address port
	 */
	final public int GetPort ()
		{	
		return PortNum;
		}

	
	/**
	 * @return the policy timeout
	 */
	final public int GetPolicyTimeout ()
		{
		return PolicyTimeout;
		}
	
	/**
	 * Sets the time to wait for an SNMP response
	 * 
	 * @param time timeout to use
	 */
	final public int SetPolicyTimeout (int time)
		{
		PolicyTimeout = time;
		return 1;
		}
	
	/**
	 * @return the timeout period that will be used
	 */
	final public int GetActualTimeout ()
		{
		// Same value as GetPolicyTimeout().
		return PolicyTimeout;
		}
	
	/**
	 * @return - number of times to retry the request
	 */
	final public int GetPolicyRetry ()
		{
		// -1 until SetPolicyRetry is called.
		return PolicyRetries;
		}
	
	/**
	 * Sets the number of retries
	 * 
	 * @param retry number of times to retry the request
	 */
	final public int SetPolicyRetry (int retry)
		{
		PolicyRetries = retry;
		return 1;
		}
	
	 /**
     * @return the number of retries that will be used
     */
	 final public int GetActualRetry ()
		{
		return PolicyRetries;
		}


}
