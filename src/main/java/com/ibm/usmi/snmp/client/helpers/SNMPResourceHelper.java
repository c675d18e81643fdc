package com.ibm.usmi.snmp.client.helpers;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.impl.credential.snmp.SNMPCredential;
import com.ibm.usmi.server.security.cts.impl.credential.snmpv3.SNMPV3Credentials;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.snmp.client.SNMPAddressBlock;
import com.ibm.usmi.snmp.client.SNMPDeviceData;
import com.ibm.usmi.snmp.client.SNMPPlugin;
import com.ibm.usmi.snmp.client.SNMPSecurityClient;
import com.ibm.usmi.snmp.client.SystemSubTree;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.IOException;
import java.io.UTFDataFormatException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The SNMPResourceHelper takes care of retrieving/parsing data from the resource model into properties related to the SNMP plugin,
 * such as the address blocks and SNMP device information. When data is being written to the repository via RCS, this class converts it into 
 * the right format.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SNMPResourceHelper {
	private static Logger logger = Logger.getLogger("com.ibm.usmi.snmp.client.helpers"); // Logger for tracing information
	private static String CLASSNAME = SNMPResourceHelper.class.getName();
	
	/**
	 * The persisted address blocks are keyed under this ID, so changing it leaves data already
	 * written unreadable by parseAddressBlockData.
	 */
	private static final String PLUGIN_ID = "com.ibm.usmi.client.snmp"; // Plugin ID used for persistent storage
	
	// Versions of serialized formats used for different types of data written to
	// persistence, including address blocks
	private static final int VERSION1 = 1;
	
	// Constants used to search the properties bundle for additional properties on the SAP
	private static final String IP_PROTOCOL_ENDPOINT = "IPProtocolEndpoint"; 
	private static final String LAN_ENDPOINT = "LANEndpoint";                
	/**
	 * The relationship name used to find the endpoints that belong to a resource in
	 * getAddressBlocks.
	 */
	private static final String HOSTS = "hosts";
	
	// SNMP specific properties
	public static final String COMMUNITY_NAME = "CommunityOrProfileName"; // Configurable community name
	public static final String CONTACT = "Contact"; // sysContact                       
	public static final String LOCATION = "Location"; // sysLocation                 
	public static final String OID = "SnmpObjectId"; // sysObjectID                     
	public static final String NAME = "Name"; // sysName                         
	public static final String UPTIME = "Uptime"; // sysUpTime                     
	public static final String ENGINE_ID = "EngineId"; // SNMP engine ID                   
	public static final String VERSION = "Version"; // SNMP version                  
	public static final String DESCRIPTION = "Description"; //description
	public static final String SNMP_SCHEME = "snmp"; // Scheme for SAPs containing snmp       
		
	/**
	 * Builds the list of SNMP specific properties for the given device data.
	 * 
	 * @param deviceData the device data containing the properties
	 * @return the list of properties
	 * 
	 * @throws ResourceCollectionException
	 */
	public static List<Property> getDeviceDataProperties(SNMPDeviceData deviceData) throws ResourceCollectionException
	{
		List<Property> properties = new ArrayList<Property>();
		
		// deviceData and its system subtree must be non-null, or this throws a
		// NullPointerException.
		properties.add(new Property(VERSION, Integer.valueOf(deviceData.getVersion()).toString(), 1));
		properties.add(new Property(CONTACT, deviceData.getSystemSubTree().getSysContact(), 1));
		properties.add(new Property(LOCATION, deviceData.getSystemSubTree().getSysLocation(), 1));
		properties.add(new Property(OID, deviceData.getSystemSubTree().getSysObjectID(), 1));
		properties.add(new Property(NAME, deviceData.getSystemSubTree().getSysName(), 1));
		// Uptime is stored as a Long with type 8 and version as a String with type 1.
		// parseDeviceData casts back to exactly these Java types, so changing one here without the
		// other causes a ClassCastException on read.
		properties.add(new Property(UPTIME, Long.valueOf(deviceData.getSystemSubTree().getSysUpTime()), 8));
		
		// Add the SNMP engine ID (for v3) if it's non-null
		byte[] engineID = deviceData.getEngineID();
		if (engineID != null)
		{
			// parseDeviceData reads this back with StringToBytes, which decodes only an
			// even-length string of uppercase hex digits. Keep the two encodings in step or the
			// engine ID will not survive a round trip.
			properties.add(new Property(ENGINE_ID, IntelByteBuffer.BytesToString(deviceData.getEngineID()), 1));

			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,"getDeviceDataProperties() snmp engineID: " + IntelByteBuffer.BytesToString(deviceData.getEngineID()));
		}
		
		// Holds six properties, or seven when an engine ID is present. Unlike storeDeviceData, it
		// leaves out the description.
		return properties;
	}
	
	/**
     * Stores SNMP SAP properties within the RemoteServiceAccessPoint resource in the shared repository for various SNMP specific properties.  This is
     * after successful authentication and discovery.
     * 
     * @param accessInfo the access point we are updating properties for
     * @param deviceData the device data containing the new properties
     * 
     * @throws ResourceCollectionException RCS is down for some reason
     * @throws ResourceCachingException
     */
	public static void storeDeviceData(String accessInfo, SNMPDeviceData deviceData) throws ResourceCollectionException, ResourceCachingException
	{		
		// Get the properties
		ResourceInstance accessPoint = getAccessPoint(accessInfo);
		
		// Quick short-circuit for SAPs that have been deleted or doesn't exist (back-end error).
		if (accessPoint == null)
		{
            if(logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST,"No resource with that accessInfo exists: " + accessInfo);
            
            // A missing SAP is not an error; nothing is written and nothing is thrown.
            return;
		}
		
		// Set values we just discovered
		// Set the snmp version
		accessPoint.setProperty(new Property(VERSION, Integer.valueOf(deviceData.getVersion()).toString(), 1));

		// contact is from system subtree object
		accessPoint.setProperty(new Property(CONTACT, deviceData.getSystemSubTree().getSysContact(), 1));
		
		// location is from system subtree object
		accessPoint.setProperty(new Property(LOCATION, deviceData.getSystemSubTree().getSysLocation(),1));
		
		// Object ID is from system subtree object
		accessPoint.setProperty(new Property(OID, deviceData.getSystemSubTree().getSysObjectID(),1));
		
		// Name is from system subtree object
		accessPoint.setProperty(new Property(NAME, deviceData.getSystemSubTree().getSysName(),1));
		
		// Description we want to update just after a discovery
		accessPoint.setProperty(new Property(DESCRIPTION, deviceData.getSystemSubTree().getSysDescr(),1));
		
		// Update the uptime, stored as a long
		accessPoint.setProperty(new Property(UPTIME, Long.valueOf(deviceData.getSystemSubTree().getSysUpTime()),8)); 
		
		// Set the SNMP engine ID (for v3) if it's non-null to be safe.
		byte[] engineID = deviceData.getEngineID();
		if (engineID != null)
		{
			accessPoint.setProperty(new Property(ENGINE_ID, IntelByteBuffer.BytesToString(deviceData.getEngineID()),1));

			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,"storeDeviceData() snmp engineID: " + IntelByteBuffer.BytesToString(deviceData.getEngineID()));
		}

		// Tell RCS to commit the changes.
		if(logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST,"Updating SNMP SAP via RCS: " + accessPoint.getResourceId());
		// The setProperty calls above only change the local instance; this call commits them all
		// at once.
		SNMPPlugin.getResourceCachingService().changeResource(accessPoint);
	}
	
	/**
	 * Retrieves relevant SNMP properties for a device from the resource model and compiles them into an SNMPDeviceData
	 * object.
	 * 
	 * @param accessInfo the access point to pull data from
	 * @return the SNMPDeviceData object
	 * 
	 * @throws ResourceCollectionException RCS is down for some reason
	 * @throws ResourceCachingException 
	 */
	public static SNMPDeviceData parseDeviceData(String accessInfo) throws ResourceCollectionException, ResourceCachingException
	{		
		// Get the properties
		ResourceInstance accessPoint = getAccessPoint(accessInfo);
        if (accessPoint == null)
        {
            if(logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST,"No resource with that accessInfo exists: " + accessInfo);
            
            return null;
        }
		
		SNMPDeviceData deviceData = new SNMPDeviceData();
	
		// getContext never returns null, so a device without credentials gets an empty community
		// name.
		deviceData.setCommunityName(getContext(accessInfo));
		Property property = accessPoint.getProperty(VERSION);
		if (property != null && property.getValueObject() != null)
		{
			// The stored value must be a String of decimal digits; anything else throws a
			// NumberFormatException out of this method.
			int version = new Integer((String) property.getValueObject());
			deviceData.setVersion(version);
		}
		
		property =  accessPoint.getProperty(ENGINE_ID);
		if (property != null && property.getValueObject() != null)
		{
			byte[] engineID = StringToBytes((String)property.getValueObject());
			deviceData.setEngineID(engineID);
		}
		
		SystemSubTree subtree = new SystemSubTree();
		
		property =  accessPoint.getProperty(CONTACT);
		if (property != null && property.getValueObject() != null)
		{
			subtree.setSysContact((String)property.getValueObject());
		}
		
		property =  accessPoint.getProperty(LOCATION);
		if (property != null && property.getValueObject() != null)
		{
			subtree.setSysLocation((String)property.getValueObject());
		}
		
		property =  accessPoint.getProperty(OID);
		if (property != null && property.getValueObject() != null)
		{
			subtree.setSysObjectID((String)property.getValueObject());
		}
		
		property =  accessPoint.getProperty(NAME);
		if (property != null && property.getValueObject() != null)
		{
			subtree.setSysName((String)property.getValueObject());
		}
		
		property =  accessPoint.getProperty(DESCRIPTION);
		if (property != null && property.getValue() != null)
		{
			subtree.setSysDescr(property.getValue());
		}
		
		deviceData.setSystemSubTree(subtree);
		
		property =  accessPoint.getProperty(UPTIME);
		if (property != null && property.getValue() != null)
		{
			// The subtree was already attached to deviceData above, and this sets the same object,
			// so the uptime still reaches the returned data.
			subtree.setSysUpTime((Long)property.getValueObject());
		}
		
		return deviceData;
	}
	
	/**
	 * Caches the address blocks by writing them to the plugin's persistent storage.	
	 * 
	 * @param accessInfo the access point they came from
	 * @param blocks an array of address block data to store
	 */
	public static void storeAddressBlockData(String accessInfo, SNMPAddressBlock[] blocks) 
	{	
		// A null or empty array writes nothing, so any blocks stored earlier for this access point
		// stay in place.
		if (blocks != null && blocks.length>0)
		{
			// Get an instance of the persistence service
			IPersistenceService service = SNMPPlugin.getPersistentService();
			
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,"Serializing " + accessInfo);
			
			// BEGIN SERIALIZATION
			TWGByteArrayOutputStream buffer = new TWGByteArrayOutputStream();
			
			try 
			{			
				// Version
				buffer.writeInt(VERSION1);
				
				// The number of address blocks
				buffer.writeInt(blocks.length);
				
				for (int i=0; i<blocks.length; i++)
				{
					// The field order written here is the persisted format and must match the read
					// order in parseAddressBlockData: IP, physical address length and bytes, host
					// name, netmask, offset.
					buffer.writeUTF(blocks[i].GetIPAddress());
					
					// If the physical address is null, we wrote it as having a length 0, so we know when to read it
					byte[] phyAddr = blocks[i].GetPhyAddress();
					// A null physical address is written as length 0, so it reads back as an empty
					// array, not null.
					if (phyAddr==null)
						buffer.writeInt(0);
					else
					{
						buffer.writeInt(blocks[i].GetPhyAddress().length);
						buffer.write(blocks[i].GetPhyAddress(),0,blocks[i].GetPhyAddress().length);
					}
						
					buffer.writeUTF(blocks[i].GetHostName());
					buffer.writeUTF(blocks[i].GetNetmask());
					
					buffer.writeInt(blocks[i].GetOffset());
				}
				// END SERIALIZATION
				
				// BEGIN PERSISTENCE
				try
				{
					IPersistentStorage storage = service.getPersistentStorage(PLUGIN_ID);
					storage.open();
	                storage.writeData(accessInfo, buffer.toByteArray());
	                storage.close();
	                
	                if(logger.isLoggable(Level.FINEST))
	                	logger.log(Level.FINEST,"Successfully wrote persistent data for " + accessInfo);
				} 
				catch (PersistentStorageException e)
				{
					// Storage failures are only logged, and the caller is not told the blocks were
					// not cached.
					logger.logp(Level.WARNING, CLASSNAME, "storeAddressBlockData", "Error storing block data", e);
				}
			} 
			finally
			{
				try 
				{
					// Runs even if serialization throws, so the buffer is always closed.
					buffer.close();
				} 
				catch (IOException e) 
				{
					if (logger.isLoggable(Level.WARNING))
						logger.logp(Level.WARNING, CLASSNAME, "storeAddressBlockData", "Error closing buffer", e);
				}
			}
			// END PERSISTENCE
		}
	}
	
	/**
	 * Gets an array of the address blocks from the persistence.
	 * 
	 * @param accessInfo the access point to get the blocks for
	 * @return the array address blocks
	 */
	public static SNMPAddressBlock[] parseAddressBlockData(String accessInfo)
	{
		// Trace
		if(logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST,"Parsing addr data "+accessInfo);
		
		IPersistenceService service = SNMPPlugin.getPersistentService();
		
		// Get the data from the repository for this access point
    	byte[] data = null;
    	SNMPAddressBlock[] blocks = null;
    	
        try
		{
        	IPersistentStorage store = service.getPersistentStorage(PLUGIN_ID);
        	store.open();
		    data = store.readData(accessInfo);
            store.close();
            
            if(logger.isLoggable(Level.FINEST))
            	logger.log(Level.FINEST,"Successfully read persistent data for " + accessInfo);
		} 
		catch (PersistentStorageException e)
		{
			// A read failure is only logged, and data stays null for the parsing below.
			logger.throwing(CLASSNAME, "parseAddressBlock", e);
		}		
				
		// Create a wrapper and begin.
		TWGByteArrayInputStream buffer = new TWGByteArrayInputStream(data);
	
		try
		{
			// Get the version number to see if we support how it was written
			int versionTest = buffer.readInt();
			
			// Any version other than VERSION1 leaves blocks null, so callers get null for data
			// written in an unknown format.
			switch(versionTest)
			{
				case VERSION1:
					try 
					{
						// The number of blocks
						int numBlocks = buffer.readInt();
						
						// Create room
						blocks = new SNMPAddressBlock[numBlocks];
						
						if(logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST,"Restoring address blocks count "+ numBlocks);
						
						// Read each one's data
						for (int i=0; i<numBlocks; i++)
						{
							String ip = buffer.readUTF();
							
							// Length of the physical address, 0 if none was stored
							int phyAddrLength = buffer.readInt();
							
							// A stored length of 0 gives an empty physical address, which mirrors
							// the null case on write.
							byte[] physicalAddress = new byte[phyAddrLength];
							for (int x=0; x<physicalAddress.length; x++)
								physicalAddress[x] = (byte)buffer.read();
							
							String hostName = buffer.readUTF();
							String netmask = buffer.readUTF();
							
							int offset = buffer.readInt();
							
							// Create a new address block
							// The description is not persisted, so it is left empty.
							blocks[i] = new SNMPAddressBlock(ip, physicalAddress, netmask, hostName, "", offset, 1);
						}
					} 
					catch (UTFDataFormatException e)
					{
						logger.throwing(CLASSNAME, "parseAddressBlock", e);
					}
					break;
				default:
					if(logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST,"Version is not supported");
					break;
			}
		} 
		finally
		{
			try 
			{
				buffer.close();
			} 
			catch (IOException e) 
			{
				if (logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, CLASSNAME, "parseAddressBlockData", "Error closing buffer", e);
			}
		}
		// END SERIALIZATION
		
		return blocks;		
	}
	
	/**
	 * Gets the address blocks from the resource model in a different way. Calling this right after searching
	 * for resources is a much faster way to get the address blocks, but doesn't contain as many attributes.
	 * To get all of them, see {@link #parseAddressBlockData(String)}.
	 * 
	 * @param resource the resource to get address blocks for
	 * @return an array of address blocks, or null if there were not any
	 */
	public static SNMPAddressBlock[] getAddressBlocks(ResourceInstance resource)
	{
		// Stays null when there are no IP endpoints or when the caching service throws, since that
		// exception is only logged.
		SNMPAddressBlock[] blocks = null;
		
		try 
		{		
			// Get an array of all the address block data from the IpProtocolEndpoints
			ResourceInstance[] ipInstances = SNMPPlugin.getResourceCachingService().getRelatedResources(resource.getResourceReference(), 
					HOSTS, IP_PROTOCOL_ENDPOINT);
		
			if (ipInstances!=null)
			{
				// There is one block per IPProtocolEndpoint, in the order the caching service
				// returns them. Physical address, description and type start unset and are filled
				// from the LAN endpoints below.
				blocks = new SNMPAddressBlock[ipInstances.length];
				for (int i=0; i<blocks.length; i++)
				{
					String ip=null,netmask=null,gateway=null,hostname=null;
					int offset = 0;
					
					Property property = ipInstances[i].getProperty(NAME);
					if (property!=null && property.getValueObject() != null)
						ip = property.getValue();
					property = ipInstances[i].getProperty("SubnetMask");
					if (property!=null && property.getValueObject() != null)
						netmask = property.getValue();
					property = ipInstances[i].getProperty("Gateway");
					if (property!=null && property.getValueObject() != null)
						gateway = property.getValue();
					property = ipInstances[i].getProperty("Hostname");
					if (property!=null && property.getValueObject() != null)
						hostname = property.getValue();
					property = ipInstances[i].getProperty("Offset");
					// Without an Offset property the offset stays 0, so this block matches LAN
					// endpoints that also lack one.
					if (property!=null && property.getValueObject() != null)
						offset = (Integer)property.getValueObject();
					
					blocks[i] = new SNMPAddressBlock(ip,null,netmask,hostname,null,offset,0,gateway);
				}
				
				// Get an array of all the address blocks from the LANEndpoints
				ResourceInstance[] lanInstances = SNMPPlugin.getResourceCachingService().getRelatedResources(resource.getResourceReference(), 
						HOSTS, LAN_ENDPOINT);
			
				if (lanInstances!=null)
				{
					for (int i=0; i<lanInstances.length; i++)
					{
						String desc=null;
						byte[] phy = null;
						int type=0, offset=0;
						
						Property property = lanInstances[i].getProperty(DESCRIPTION);
						if (property!=null && property.getValueObject() != null)
							desc = property.getValue();
						property = lanInstances[i].getProperty("MACAddress");
						if (property!=null && property.getValueObject() != null)
						{
							String macAddress = property.getValue();
							// A MAC address of odd length, or one that is not uppercase hex, gives
							// an empty or wrongly decoded array, never an exception.
							phy = StringToBytes(macAddress);
						}
						property = lanInstances[i].getProperty("Type");
						if (property!=null && property.getValueObject() != null)
							type = (Integer)property.getValueObject();
						property = lanInstances[i].getProperty("Offset");
						if (property!=null && property.getValueObject() != null)
							offset = (Integer)property.getValueObject();
						
						// Find an address block that has that offset so we can set its physical address
						for (int z=0; z<blocks.length; z++)
						{
							// Every IP block whose offset equals the LAN endpoint's offset is
							// updated. A LAN endpoint with no matching offset is ignored.
							if (blocks[z].GetOffset() == offset)
							{
								blocks[z].SetDescription(desc);
								blocks[z].SetPhyAddress(phy);
								blocks[z].SetType(type);
							}
						}
					}
				}
			}
		} 
		catch (ResourceCachingException e)
		{
			logger.throwing(CLASSNAME, "getAddressBlocks", e);
		}
					
		return blocks;
	}
	
	/**
	 * Gets the SAP i.e. RemoteServiceAccessPoint that matches a given access info
	 * 
	 * @param accessInfo access point to get data for
	 * @return the resource instance with the desired access info
	 */
	public static ResourceInstance getAccessPoint(String accessInfo) throws ResourceCachingException{
		// Get the set of access points with this accessInfo
		StringBuffer criteria=new StringBuffer();
		// The criterion is "AccessInfo contains '<accessInfo>'", a substring match. Of the SAPs
		// returned, the first whose AccessInfo equals accessInfo exactly is used.
		criteria.append("AccessInfo");
		criteria.append(" contains '");
		criteria.append(accessInfo);
		criteria.append("'");

		ResourceInstance[] list = SNMPPlugin.getResourceCachingService().getResources(
				new ResourceListCriteria("RemoteServiceAccessPoint", null, criteria.toString()));
		
		// Null means no SAP matched; callers treat it as deleted or missing and stop early.
		if (list != null)
		{
			for (int i=0; i<list.length; i++)
			{
				Property property = list[i].getProperty("AccessInfo");
				if (property != null && accessInfo.equals(property.getValue()))
					return list[i];
			}
		}
		
		return null;
	}
	
        public static int getPortFromAccessInfo(String accessInfo){
        
        if(logger.isLoggable(Level.FINE))
            logger.log(Level.FINE, "Jordan_eclipse_helper: Parsing access info " + accessInfo);
               
        // The accessInfo is a URI in the snmp scheme, e.g. snmp:1.2.3.4:2345,
        // for which getPort() returns 2345.
            
        URI accessInfoURI;
        try 
        {
            // Returns 0 for a non-snmp scheme or unparsable text. Otherwise it returns
            // URI.getPort(), which is -1 when the URI defines no port.
            accessInfoURI = new URI(accessInfo);

            // If this isn't the scheme we think it is, end the search. We don't handle
            // anything other than snmp.
            if (!SNMP_SCHEME.equals(accessInfoURI.getScheme()))
                return 0; 

            // Get the port
            return accessInfoURI.getPort();// For single adapter multiple ports

        } 
        catch (URISyntaxException e)
        {
            logger.logp(Level.WARNING, CLASSNAME, "parseAddressBlockData", "Error parsing access info", e);
        }

        return 0;
    }
	
	/**
	 * @param accessInfo the accessInfo for the device
	 * @return the IP given an accessInfo in the SNMP scheme
	 */
	public static String getIPAddressFromAccessInfo(String accessInfo)
	{
	    if(logger.isLoggable(Level.FINE))
            logger.log(Level.FINE, "Parsing access info " + accessInfo);

	    URI accessInfoURI;
		try 
		{
			// Returns null for a non-snmp scheme or unparsable text. URI.getHost() also returns
			// null when the URI has no host part.
			accessInfoURI = new URI(accessInfo);

			// If this isn't the scheme we think it is, end the search. We don't handle
			// anything other than snmp.
			if (!SNMP_SCHEME.equals(accessInfoURI.getScheme())) 
				return null; 
				
			// Get the IP address
			return accessInfoURI.getHost();
		} 
		catch (URISyntaxException e) 
		{
			logger.logp(Level.WARNING, CLASSNAME, "parseAddressBlockData", "Error parsing access info", e);
		}
		
		return null;
	}

	/**
	 * Returns the SNMPv3 profile name if one is found, otherwise the community string, otherwise
	 * "". It never returns null.
	 */
	public static String getContext(String accessInfo) 
	{
    	String context  = null;
    	ArrayList<Integer> requestTypes = new ArrayList<Integer>();
		requestTypes.add(Integer.valueOf(4));

		List<IIdentity> identities = null;
		SNMPSecurityClient securityClient = new SNMPSecurityClient();
		identities = securityClient.getCredentials(accessInfo, requestTypes);
		// Only the first identity is examined. Its credential counts only when it is an
		// SNMPV3Credentials.
		if(identities!=null && identities.size() > 0 )
		{
			// We will only be requesting one at time
			IIdentity identity = identities.get(0);

			// Make sure that we have a credential
			if(identity.hasCredential())
			{
				ICredential credential = identity.getCredential();
				if(credential instanceof  SNMPV3Credentials)
				{
					context = ((SNMPV3Credentials)credential).getProfilename();
				}
			}
		}
		
		if (context==null)
		{
			// Now try community string
			requestTypes.remove(0);
			requestTypes.add(Integer.valueOf(3));
			
			identities = securityClient.getCredentials(accessInfo, requestTypes);
			if(identities!=null && identities.size() > 0 )
			{
				// We will only be requesting one at time
				IIdentity identity = identities.get(0);

				// Make sure that we have a credential
				if(identity.hasCredential())
				{
					ICredential credential = identity.getCredential();
					// Only an SNMPCredential supplies the community here; any other credential
					// type leaves context null.
					if(credential instanceof  SNMPCredential)
					{
						context = ((SNMPCredential)credential).getCommunity();
					}
				}
			}
		}
		
		if (context != null)
			return context;
		
		// Default behavior...we need the community to be non-null!
		return "";
	}
	
	/**
	 * Converts a hex string into a byte array
	 * @param temp the String in hex
	 * @return byte[] an array of the bytes held in the string, or an empty array if it is null or of odd length
	 */
	public static byte[] StringToBytes(String temp){
		int  len,i;
		char c[];
		byte byteOut[];
		
		// Null input gives an empty array, never null, so callers always get an array back.
		if (temp == null)
			return new byte[0];
			
		len = temp.length();
		// An odd-length string gives an empty array rather than a partial decode, so a dropped
		// character loses the whole value.
		if (len % 2 != 0)
			return new byte[0];
		
		byteOut = new byte[len/2];
		
		for(i = 0; i < byteOut.length; i++){
			c = temp.toCharArray();
			// The first character of each pair is the high nibble and the second the low one. For
			// example "1F" gives (1 << 4) | 15 = 31, so "0A1F" becomes {10, 31}.
			byteOut[i] =(byte)((charToByte(c[2*i]) << 4)|(charToByte(c[2*i+1])));
		}
		return byteOut;
	}
	
	private static final String hexdigits = "0123456789ABCDEF";
	
	/**
	 * Converts a String repesentation of a hex digit into a byte
	 * @param c the hex digit
	 * @return the byte value, or -1 if c is not an uppercase hex digit
	 */
	public static byte charToByte(char c){         
		// indexOf gives 0 to 15 only for '0'-'9' and 'A'-'F'. Any other character, lowercase hex
		// included, gives -1, which the cast keeps as the byte -1.
		byte b = (byte)hexdigits.indexOf(c);
		
		return b;
	}
}
