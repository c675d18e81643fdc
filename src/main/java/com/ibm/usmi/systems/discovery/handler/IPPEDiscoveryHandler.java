package com.ibm.usmi.systems.discovery.handler;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorHandler;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IPPEDiscoveryHandler implements IDiscoveryIntegratorHandler
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind.\n\n\n";
		
	public static final String CLASSNAME = IPPEDiscoveryHandler.class.getName();
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.handler");
	
	private static final List<String> RESOURCE_TYPES = new ArrayList<String>();
	static {
		// IPPE is a compile-time constant, so reading it here, before its declaration, still
		// yields the string rather than null.
		RESOURCE_TYPES.add(IPPEDiscoveryHandler.IPPE);		
	}
	private static final String IPPE = "IPProtocolEndpoint";
	private static final String IPV4_SPLIT_VAR = "\\.";
	private static final String IPV6_SPLIT_VAR = ":";
	private static final String HEX_CHARS = "0123456789ABCDEF";
		
	private int priority = 5;
	
	/**
	 * Creates a new instance of IPPEDiscoveryHandler.
	 */
	public IPPEDiscoveryHandler() {
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"IPPE integrator handler constructor");
		}
	}
	
	/**
	 * Get the priority for the IDiscoveryIntegratorHandler instance. This
     * value is used by the DiscoveryIntegrator to determine the order in which
	 * a series of IDiscoveryIntegratorHandler instances are called for a 
	 * given resource type or binary association type. A lower priority indicates
	 * that a given instance is called first.
	 * @return the priority of the IDiscoveryIntegratorHandler instance.
	 */
	public int getPriority() {
		return priority;
	}

	public List<String> getSupportedResourceTypes() {
		// Returns the shared static list itself, so a change made by a caller is seen by every
		// instance.
		return RESOURCE_TYPES;
	}
	
	/**
	 * Set the priority for the IDiscoveryIntegratorHandler instance. This
     * value is used by the DiscoveryIntegrator to determine the order in which
	 * a series of IDiscoveryIntegratorHandler instances are called for a 
	 * given resource type or binary association type. A lower priority indicates
	 * that a given instance is called first.
	 * @param priority The priority of the IDiscoveryIntegratorHandler instance.
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}
		
	public void postProcessDiscoveredData(
		ResourceCollection originalResourceCollection,
		ResourceCollection updatedResourceCollection,
		DiscoveryModuleAttributes discoveryModuleAttributes)
			throws DiscoveryIntegratorException
	{
		// do nothing
	}
	
	/**
	 * Calculates the NetworkAddress property of each IPProtocolEndpoint and
	 * strips the scope/interface id from a Name or DisplayName equal to the
	 * IPv6 address.
	 * @param originalResourceCollection The ResourceCollection of resources 
	 * discovered for a particular discovery module invocation. This is the 
	 * original set of resources as they were returned from the discovery module.
	 * @param updatedResourceCollection	The ResourceCollection that resulted after
	 * the first call to the discovery integrator. This is the set of resources
	 * that have been filtered by the handler for the specified resource types. If
	 * this is the first handler being called for the specified resource types, this 
	 * will be the same content-wise as the original collection.
	 * @param discoveryModuleAttributes	The DiscoveryModuleAttributes of the discovery
	 * module invocation.
	 * @throws DiscoveryIntegratorException If a general exception occurs
	 */
	public void processDiscoveredData(
		ResourceCollection originalResourceCollection,
		ResourceCollection updatedResourceCollection,
		DiscoveryModuleAttributes discoveryModuleAttributes)
			throws DiscoveryIntegratorException
	{
		// Find the resources for the types of interest in the
		// ResourceCollection
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Processing collection for IPPE handler");
		}
		
		// calculate the network address property for all IPPE entries
		ResourceInstance[] ippes = updatedResourceCollection.getResources(IPPE);
		// A null result from getResources means there are no endpoints, and the loop is skipped.
		for (int i=0; ippes != null && i < ippes.length; i++) {
			Property ipv4prop = ippes[i].getProperty("IPv4Address");
			Property ipv6prop = ippes[i].getProperty("IPv6Address");
			Property maskprop = ippes[i].getProperty("SubnetMask");
			Property prefixprop = ippes[i].getProperty("PrefixLength");
			Property propname = ippes[i].getProperty("Name");
			Property propdisp = ippes[i].getProperty("DisplayName");
			// NetworkAddress is only derived when both the address and its mask (or prefix length)
			// are present.
			if ( ipv4prop != null && ipv4prop.getValueObject() != null && maskprop != null && maskprop.getValueObject() != null ) {
				String ipv4addr = (String)ipv4prop.getValueObject();
				String subnetmask = (String)maskprop.getValueObject();
				
				// Be sure to standardize ipv4 address string
        		try {
        			ipv4addr = IpAddrUtil.standardizeIpString(ipv4addr);
        		}
        		catch (UnknownHostException ex) {
        			if (logger.isLoggable(Level.WARNING)) {
        				logger.log(Level.WARNING,"Exception caught standardizing the ipv4 string "+ipv4addr,ex);
        			}
        		}
				
				setNetworkAddressProp(ippes[i], ipv4addr, subnetmask, null, true);				
			}
			if ( ipv6prop != null && ipv6prop.getValueObject() != null && prefixprop != null && prefixprop.getValueObject() != null ) {
				String ipv6addr = (String)ipv6prop.getValueObject();
				Short prefixlength = (Short)prefixprop.getValueObject();
				
				// Be sure to standardize ipv6 address string, stripping off any scope ID
        		try {
        			// The scope/interface suffix is removed before standardizing, since it is not
        			// part of the address groups.
        			ipv6addr = IpAddrUtil.retrieveIPAddressFromLocalOrScope(ipv6addr);
        			ipv6addr = IpAddrUtil.standardizeIpString(ipv6addr);
        		}
        		catch (Exception ex) {
        			if (logger.isLoggable(Level.WARNING)) {
        				logger.log(Level.WARNING,"Exception caught standardizing the ipv6 string "+ipv6addr,ex);
        			}
        		}
				
				setNetworkAddressProp(ippes[i], ipv6addr, null, prefixlength, false);
			}
			// In cases where IPv6Address is the Name, then we want to strip the scope/iface id
			if ( ipv6prop != null && ipv6prop.getValueObject() != null ) {
				// Compares against the raw IPv6Address value, not the standardized one above, so
				// only a Name or DisplayName copied verbatim from it is rewritten.
				String ipv6addr = (String)ipv6prop.getValueObject();
				try {
					if ( propname != null && propname.getValueObject() != null ) {
						String name = (String)propname.getValueObject();				
						if (ipv6addr.equals(name)) {
							name = IpAddrUtil.retrieveIPAddressFromLocalOrScope(name);
							Property namep = new Property("Name",name,1);
							ippes[i].setProperty(namep);
						}
					}
					if ( propdisp != null && propdisp.getValueObject() != null ) {
						String disp = (String)propdisp.getValueObject();
						if (ipv6addr.equals(disp)) {
							disp = IpAddrUtil.retrieveIPAddressFromLocalOrScope(disp);
							Property dispp = new Property("DisplayName",disp,1);
							ippes[i].setProperty(dispp);
						}
					}
				}
				catch (Exception e) {
					if (logger.isLoggable(Level.WARNING)) {
        				logger.log(Level.WARNING,"Exception caught standardizing the name/disp string "+ipv6addr,e);
        			}
				}	        		
			}
		}
	}
	
	private void setNetworkAddressProp(ResourceInstance ippe, String ip, String subnetMask, Short prefixlength, boolean ipv4) {
		try {
			// Any exception from a malformed address is logged here so one bad endpoint does not
			// stop the others. A null result leaves NetworkAddress unset.
			String networkaddr = calculateNetworkAddress(ip, subnetMask, prefixlength, ipv4);
			if (networkaddr != null) {
				Property prop = new Property("NetworkAddress", networkaddr, 1);
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINEST,"in setNetworkAddressProp() -- IPPE address "+ip+(ipv4 ? ", subnet mask "+subnetMask : ", prefix length "+prefixlength)+
							", calculated NetworkAddress "+networkaddr);
				}
				ippe.setProperty(prop);
			}
		}
		catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING,"Exception caught setting the network address in setNetworkAddressProp() -- IPPE address "+ip+"subnet mask "+subnetMask+
						", prefix length "+prefixlength+", ipv4 "+ipv4,e);
			}
		}		
	}
	
	private String calculateNetworkAddress(String ip, String subnetmask, Short prefix, boolean ipv4) {
		String networkAddress = "";
		if (ipv4) {
			int[] ipArray = convertIPStringArrayToIntArray(ip.split(IPV4_SPLIT_VAR), true);
			int[] subnetArray = null;
			if (subnetmask.contains(".")) {
				subnetArray = convertIPStringArrayToIntArray(subnetmask.split(IPV4_SPLIT_VAR), true);
			} else if (subnetmask.length() == 8) { // hex-string to int-values conversion only applies to an 8-character hex-string
				boolean validHex = true;
				for (int i = 0; i < subnetmask.length(); i++) {					
	    			if (!validHexChar(subnetmask.charAt(i))) {
	    				validHex = false;
	    				break;
	    			}				
				}
				if(validHex) {
					subnetArray = new int[4];
					for(int i = 0; i < 4; i++) {
						String tuple = subnetmask.substring(i*2,(i*2)+2);
						subnetArray[i] = Integer.parseInt(tuple,16);
					}
					if (logger.isLoggable(Level.FINE)) {
						String trace = "";
						for (int i = 0 ; i < subnetArray.length; i++) {
							trace = trace.concat(Integer.toString(subnetArray[i]));
							if (i != subnetArray.length -1) {
								trace = trace.concat(".");
							}
						} // end-for
						logger.log(Level.FINE, "Converted subnet mask hex String \""+subnetmask+"\" to "+trace);
					}// end-if
				}// end-if
			}	
			// Any other mask form, such as a bare prefix length, yields null, so no NetworkAddress
			// is set.
			if (subnetArray == null){
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING,"Subnet mask value "+subnetmask+" is not in a supported format, " +
							"not calculating the NetworkAddress for the IPProtocolEndpoint with IPv4Address Property of "+ip);
				}
				return null;
			}
			for (int i = 0; i < 4; i++) {
				int tuple = ipArray[i] & subnetArray[i];
				networkAddress = networkAddress.concat(Integer.toString(tuple));
				if (i != 3) {
					networkAddress = networkAddress.concat(".");
				}
			}
		}
		else { // ipv6
			// For example, prefix 60 gives 3 whole groups and 12 bits of the fourth, so
			// 2001:db8:abcd:1234:5678:9abc:def0:1 becomes 2001:db8:abcd:1230:0:0:0:0. Groups are
			// printed as lower-case hex without leading zeros.
			int full = prefix.shortValue() / 16;
			int partial = prefix.shortValue() % 16;
			// Expects eight hex groups. An empty group, as left by "::", throws
			// NumberFormatException.
			int[] ipArray = convertIPStringArrayToIntArray(ip.split(IPV6_SPLIT_VAR), false);
			
			int count = 0;
			
			// groups fully covered by the prefix
			
			for (; count<full; count++) {
				networkAddress = networkAddress.concat(Integer.toHexString(ipArray[count]));
				// No colon follows the eighth group; prefix 128 copies all eight groups.
				if (count != 7) {
					networkAddress = networkAddress.concat(":");
				}
			}
			
			// partial part, if exists
			
			if (partial!=0) {
				int mask = 0;
				// Builds a 16-bit mask with the top partial bits set: 12 gives 0xFFF0 and 3 gives
				// 0xE000.
				int highestBitMask = (int)(Math.pow(2,15));
				for (int i=0; i<partial; i++) {
					mask >>>= 1;
					mask |= highestBitMask;
				}
				int value = mask & ipArray[count];
				
				networkAddress = networkAddress.concat(Integer.toHexString(value));
				
				if (count != 7) {
					networkAddress = networkAddress.concat(":");
				}
				
				count++;
			}
			
			// remaining zeroes + colons
			
			for (; count<8; count++) {
				networkAddress = networkAddress.concat("0");
				if (count != 7) {
					networkAddress = networkAddress.concat(":");
				}
			}			
		}
		return networkAddress;
	}
	
	private static int[] convertIPStringArrayToIntArray( String[] array , boolean ipv4){
		int[] result = new int[array.length];
		for (int i = 0; i < array.length; i++) {
			if(ipv4){
				// IPv4 parts are parsed as decimal and IPv6 groups as hexadecimal.
				result[i] = Integer.parseInt(array[i]);
			} else {
				result[i] = Integer.valueOf(array[i],16);
			}
		}
		return result;
	}
	
	/**
	 * Check for a valid Hex character
	 * @param ch The Hex character
	 * @return true if the character is a valid Hex character
	 */
	private static boolean validHexChar(char ch) {
		// Character.toUpperCase lets lower-case a-f pass the check.
		if (HEX_CHARS.indexOf(Character.toUpperCase(ch)) > -1) {
			return true;
		}
		return false;
	}
	
}
