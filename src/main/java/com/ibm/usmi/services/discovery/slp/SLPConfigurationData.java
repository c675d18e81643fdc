/*
 * Holds the settings for one SLP discovery run (service types, attribute hints, directory agent
 * hosts, scopes, unicast targets, multicast and broadcast switches and a wait limit) and converts
 * them to and from XML with serializeProfileData and parseProfileData. Parsing starts from the
 * no-argument constructor's defaults and replaces only the fields whose property is present with a
 * non-null value, so a missing property leaves multicast and broadcast on and maxWait at 15. An
 * instance can also carry search results: the servicesLocated array and a per-address cache filled
 * by updateServiceMap and read by retrieveService. Neither of these is written to XML.
 */
package com.ibm.usmi.services.discovery.slp;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.slp.data.Service;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class representing the configuration attributes for the SLP discovery module
 *
 */
public class SLPConfigurationData
{
    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n\n" +
                        "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n" +
                        "US Government Users Restricted Rights - Use, duplication or\n" +
                        "disclosure restricted by GSA ADP Schedule Contract with\n" +
                        "Example Corp.\n\n\n";

    /** Class Name */
	private static final String CLASSNAME = SLPConfigurationData.class.getSimpleName();

    /** Package logger */
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems");

    /**
     * Written to XML even when null; parsing replaces it only when the ServiceTypes property has a
     * value.
     */
    private String[] serviceTypes = null; // This should NOT be hard coded. The caller should specify the service type they are looking for
    /**
     * Each entry is serialized separately and stored as one string element of the
     * ServiceAttributes property, so array order and length survive a round trip.
     */
    private PropertyHintList[] serviceAttributes = null; // This should NOT be hard coded. The caller should specify any attributes they care about
    /**
     * Stored as canonical host names and resolved again on parse, so a name that no longer
     * resolves comes back as a null slot in this array.
     */
    private InetAddress[] daAddresses = null;
 	/**
 	 * Written only when non-empty; on parse it is restored only if the first stored scope is a
 	 * non-empty string.
 	 */
 	private List<String> scopes = null;
    /**
     * Both switches default to true, and parseProfileData keeps that default when the XML lacks
     * the property.
     */
    private boolean useMulticast = true;
    private boolean useBroadcast = true;
    /**
     * Written to XML whenever it is non-null, even when the list is empty.
     */
    private List<String> unicastAddresses = null;
    /**
     * Stored as a Long property; the default of 15 survives parsing when MaxWait is absent.
     */
    private long maxWait = 15;
    // Services located by a previous search, kept for callers that want to cache them
    private Service[] servicesLocated = null;
    // This map will allow caching SLP services by IP address if required by the caller
    private Map<String, List<Service>> serviceMap;

    /**
     * Leaves every field at its declared default; parseProfileData uses this as the base that
     * parsed properties override.
     */
    public SLPConfigurationData()
    {
    	this.serviceTypes = null;
        this.serviceAttributes = null;
    }

    /**
     * Both arrays are kept by reference, not copied, so later changes made by the caller show
     * through here.
     */
    public SLPConfigurationData(String[] serviceTypes, PropertyHintList[] serviceAttributes)
    {
        this.serviceTypes = serviceTypes;
        this.serviceAttributes = serviceAttributes;

    }

     /**
      * Sets every setting field by reference; servicesLocated and serviceMap stay null until set
      * or filled.
      */
     public SLPConfigurationData(String[] serviceTypes, PropertyHintList[] serviceAttributes,
                                        InetAddress[] daAddresses, List<String> scopes,
                                        boolean useMulticast, boolean useBroadcast,
                                        long maxWait, List<String> unicastAddresses)
     {
         this.serviceTypes = serviceTypes;
         this.serviceAttributes = serviceAttributes;
         this.daAddresses = daAddresses;
         this.scopes = scopes;
         this.useMulticast = useMulticast;
         this.useBroadcast = useBroadcast;
         this.maxWait = maxWait;
         this.unicastAddresses = unicastAddresses;
    }

	/**
	 * The accessors below store and return the given references without copying or validation; a
	 * null setting is left out when serialized, except service types, which are always written.
	 */
	public long getMaxWait()
	{
		return maxWait;
	}

	public void setMaxWait(long maxWait)
	{
		this.maxWait = maxWait;
	}

	public InetAddress[] getDirectoryAgentHosts()
    {
        return daAddresses;
    }

    public void setDirectoryAgentHosts(InetAddress[] daAddresses)
    {
        this.daAddresses = daAddresses;
    }

    public List<String> getScopes()
    {
        return scopes;
    }

    public void setScopes(List<String> scopes)
    {
        this.scopes = scopes;
    }

	public PropertyHintList[] getServiceAttributes()
    {
        return serviceAttributes;
    }

    public void setServiceAttributes(PropertyHintList[] serviceAttributes)
    {
        this.serviceAttributes = serviceAttributes;
    }

	public String[] getServiceTypes()
    {
        return serviceTypes;
    }

    public void setServiceTypes(String[] serviceTypes)
    {
        this.serviceTypes = serviceTypes;
    }

	public boolean isUseBroadcast()
    {
        return useBroadcast;
    }

    public void setUseBroadcast(boolean useBroadcast)
    {
        this.useBroadcast = useBroadcast;
    }

    public boolean isUseMulticast()
    {
        return useMulticast;
    }

    public void setUseMulticast(boolean useMulticast)
    {
        this.useMulticast = useMulticast;
    }

    public List<String> getUnicastAddresses()
    {
        return unicastAddresses;
    }

    public void setUnicastAddresses(List<String> unicastAddresses)
    {
        this.unicastAddresses = unicastAddresses;
    }

    /**
     * Kept by reference and not included in serializeProfileData output.
     */
    public void setServicesLocated(Service[] servicesLocated)
    {
        this.servicesLocated = servicesLocated;
    }

    public Service[] getServicesLocated()
    {
        return servicesLocated;
    }

    /**
     * This methods is used to cache the list of SLP services by IP address, to facilitate access in the future
     * @param ipAddress IP Address
     * @param service   SLP Service
     */
    public void updateServiceMap(String ipAddress, Service service)
    {
    	// The map is created on the first call, even when the address then turns out to be
    	// unmanageable.
    	if (serviceMap == null)
    		serviceMap = new HashMap<String, List<Service>>();

        String originalIp = ipAddress;  // Save off original IP address
        // Both this method and retrieveService key the map by the result of
        // getManageableIPAddress(ipAddress, false), so updates and lookups use the same key form;
        // a null result means the address cannot be used and the call stops.
        ipAddress = DiscoveryModuleUtilities.getManageableIPAddress(ipAddress, false);

        // Make sure the IP address can be used to set the 'targetHost' for the system, else disregard it
        if (ipAddress == null)
        {
        	if (logger.isLoggable(Level.WARNING))
        	{
	            logger.log(Level.WARNING, "Failed to update the SLP service map for non-manageable IP: " + originalIp);
        	}
            // The service is dropped; apart from the warning log, the caller gets no sign of it.
            return;
        }

       	List<Service> serviceList = serviceMap.get(ipAddress);

       	// A new list is registered and the service is then always added to it, so any key in the
       	// map has at least one service.
       	if (serviceList == null)
       	{
       		serviceList = new ArrayList<Service>();
       		serviceMap.put(ipAddress, serviceList);
       	}

       	// Make sure we don't have this service in the list already
       	boolean exists = false;

       	for (Service s : serviceList)
       	{
       		// Duplicates are detected by URL equality alone, with a linear scan; adding two
       		// Service objects with the same URL for one address keeps only the first.
       		if (s.getUrl().equals(service.getUrl()))
       		{
       			exists = true;
       			break;
       		}
       	}

       	if (!exists)
       		serviceList.add(service);
    }

    /**
     * This method is used to query the cache of SLP services by IP address
     * @param ipAddress IP address
     * @return          An array of services or null if not found
     */
    public Service[] retrieveService(String ipAddress)
    {
    	// First let's normalize the ipAddress
        String originalIp = ipAddress;  // Save off original IP address
        // Uses the same normalization as updateServiceMap so that a lookup finds what an update
        // stored under the same address.
        ipAddress = DiscoveryModuleUtilities.getManageableIPAddress(ipAddress, false);

        // Make sure the IP address can be used to set the 'targetHost' for the system, else disregard it
        if (ipAddress == null)
        {
        	if (logger.isLoggable(Level.WARNING))
        	{
	            logger.log(Level.WARNING, "Failed to query the SLP service map for non-manageable IP: " + originalIp);
        	}
            return null;
        }

        // Returns a new array filled from the cached list, so changing it does not alter the
        // cache; null means either an unmanageable address or nothing cached, and a cached key
        // never yields an empty array.
        if (serviceMap != null && serviceMap.containsKey(ipAddress))
        {
        	List<Service> list = serviceMap.get(ipAddress);

        	return list.toArray(new Service[list.size()]);
        }

        return null;
    }

    @Override
    public String toString()
    {
        // Non-null arrays and lists add one line per element, while the multicast, broadcast and
        // maxWait lines always appear; service attributes, located services and the cache are not
        // shown.
        StringBuffer buffer = new StringBuffer();

        if (serviceTypes != null)
        {
            for (int i = 0; i < serviceTypes.length; i++)
            {
                buffer.append("\n\tService Type: ");
                buffer.append(serviceTypes[i]);
            }
        }

        if (daAddresses != null)
        {
            for (int i = 0; i < daAddresses.length; i++)
            {
                buffer.append("\n\tDirectory Agent: ");
                buffer.append(daAddresses[i]);
            }
        }

        if (scopes != null)
        {
            Iterator i = scopes.iterator();
            while (i.hasNext())
            {
                buffer.append("\n\tScope: ");
                buffer.append((String)i.next());
            }
        }

        if (unicastAddresses != null)
        {
            Iterator i = unicastAddresses.iterator();
            while (i.hasNext())
            {
                buffer.append("\n\tUnicast Address: ");
                buffer.append((String)i.next());
            }
        }

        buffer.append("\n\tUse Multicast?: "); buffer.append(useMulticast);
        buffer.append("\n\tUse Broadcast?: "); buffer.append(useBroadcast);
        buffer.append("\n\tMaxWait: ");        buffer.append(maxWait);

        return buffer.toString();
    }

    /**
     * Builds a ResourceInstance of type SLPConfiguration from config, serializes it with
     * ResourceCollectionSerializer and returns the XML text, or null if the resource library
     * throws ResourceCollectionException. parseProfileData reads the same property names back.
     */
    public static String serializeProfileData (SLPConfigurationData config)
	{
		final String METHOD = "serializeProfileData";
    	if (logger.isLoggable(Level.FINER))
    	{
	        logger.entering(CLASSNAME, METHOD, "SLPConfigurationData: " + config);
    	}
		String xml = null;

		try
		{
	        ResourceInstance resource = new ResourceInstance("", null, "SLPConfiguration");

 	        // Set the SLP DirectoryAgents property
 	        // This is an optional field
 	        String[] das = null;
 	        // Null addresses are skipped, so the stored list can be shorter than the array;
 	        // getCanonicalHostName may do a reverse name lookup and falls back to the textual IP
 	        // when no name is found.
 	        InetAddress[] addrs = config.getDirectoryAgentHosts();
 	        if (addrs != null)
 	        {
 	             List<String> dasList = new ArrayList<String>();
 	             for (int i = 0; i < addrs.length; i++)
 	                 if (addrs[i] != null)
 	                     dasList.add(addrs[i].getCanonicalHostName());
 	             das = dasList.toArray(new String[dasList.size()]);

 	             resource.setProperty(new Property("DirectoryAgents", das, 20));
 	        }

 	       // Set the SLP Scopes property
 	       // This is an optional field
 	       List<String> scopes = config.getScopes();
 	       // An empty list is omitted entirely, and parseProfileData then leaves scopes null, so
 	       // an empty list comes back as null.
 	       if (scopes != null && scopes.size() > 0)
 	       {
 	           resource.setProperty(new Property("Scopes", (String[])scopes.toArray(new String[scopes.size()]),
 	                        20));
 	       }

 	       // Set the SLP Unicast property
 	       // This is an optional field
 	       List<String> unicastAddresses = config.getUnicastAddresses();
 	       // Unlike scopes, this is written whenever the list is non-null.
 	       if (unicastAddresses != null)
 	       {
 	           resource.setProperty(new Property("Unicast", (String[])unicastAddresses.toArray(new String[unicastAddresses.size()]),
 	                        20));
 	       }

 	       // Set the SLP Multicast property
 	       resource.setProperty(new Property("Multicast", Boolean.valueOf(config.isUseMulticast()), 15));

 	       // Set the SLP Broadcast property
 	       resource.setProperty(new Property("Broadcast",Boolean.valueOf(config.isUseBroadcast()), 15));

 	       // Set the SLP MaxWait property
 	       resource.setProperty(new Property("MaxWait",Long.valueOf(config.getMaxWait()), 8));

 	       // Set the service types
           resource.setProperty(new Property("ServiceTypes", config.getServiceTypes(), 20));

           // Set the ServiceAttributes property
           // This is an optional field
           PropertyHintList[] serviceAttrs = config.getServiceAttributes();
           // Each hint list becomes one string element through PropertyHintList.serialize and new
           // String(bytes); parseProfileData reverses this with getBytes(), and both use the
           // platform default charset.
           if (serviceAttrs != null)
           {
               if (logger.isLoggable(Level.FINEST))
               {
                   logger.log(Level.FINEST, "Service attributes is NOT null");
               }
               String[] serializedAttributes = new String[serviceAttrs.length];
               for (int i=0; i < serviceAttrs.length; i++)
               {
                   PropertyHintList list = serviceAttrs[i];
                   byte[] bytes = PropertyHintList.serialize(serviceAttrs[i]);
                   serializedAttributes[i] = new String(bytes);
                   if (logger.isLoggable(Level.FINEST))
                   {
                       logger.log(Level.FINEST, "Serialized Attributes: " + serializedAttributes[i]);
                   }
               }
               resource.setProperty(new Property("ServiceAttributes", serializedAttributes, 20));
           }
           else
           {
               if (logger.isLoggable(Level.FINEST))
               {
                   logger.log(Level.FINEST, "Service attributes is null");
               }
           }

           // Write to XML
           byte[] bytes = ResourceCollectionSerializer.serialize(resource);

           // Decoded with the platform default charset; parseProfileData encodes it back with
           // getBytes() the same way.
           xml = new String(bytes);
	    }
	    catch (ResourceCollectionException e)
	    {
            // On failure xml stays null, which is what the caller receives.
            FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 305, new Object[] { config });
	    }

    	if (logger.isLoggable(Level.FINER))
    	{
	        // The exit record always carries false, whatever the outcome.
	        logger.exiting(CLASSNAME, METHOD, Boolean.valueOf(false));
    	}

	    return xml;
	}
	
    /**
     * Reverses serializeProfileData: it parses the XML, creates a default config and replaces each
     * field whose property exists with a non-null value. It returns null when parsing yields no
     * resource or throws ResourceCollectionException. The casts below expect the value types
     * serializeProfileData writes (String arrays, Boolean and Long).
     */
    public static SLPConfigurationData parseProfileData (String xml)
    {
		final String METHOD = "parseProfileData";
    	if (logger.isLoggable(Level.FINER))
    	{
	        logger.entering(CLASSNAME, METHOD, "xml: "+xml);
    	}
    	
        SLPConfigurationData config;
        ResourceInstance resource = null;
        
        try
        {
            resource = ResourceCollectionParser.parseResourceInstance(xml.getBytes());
            if (resource == null)
            {
            	if (logger.isLoggable(Level.FINEST))
            	{
            		logger.log(Level.FINEST, "SLP config data is null");
            	}
            	return null;
            }
            Property[] properties = resource.getProperties();
         	// The property list is only read to build the FINEST trace; the fields are fetched by
         	// name further down.
         	if (properties != null)  
         	{
         		if (logger.isLoggable(Level.FINEST))
         		{
         			StringBuilder sb = new StringBuilder();
         			sb = sb.append("SLPConfigurationData properties:"); 
         	        for (int k=0; k < properties.length; k++)
         	        {
         	            sb = sb.append("\n\t"+ properties[k].getName()+"="+properties[k].getDisplayValue());
         	        }
         	        logger.log(Level.FINEST, sb.toString());
         		}
         	}
        } 
        catch (ResourceCollectionException e)
        {
        	if (logger.isLoggable(Level.SEVERE))
        	{
        		logger.log(Level.SEVERE, "Could not parse SLP config data");
        	}
            FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 355, new Object[] { "Could not parse SLP config data", xml, resource });
        	if (logger.isLoggable(Level.FINER))
        	{
        		logger.exiting(CLASSNAME, METHOD, Boolean.valueOf(false));
        	}
        	return null;
        }

    	// Parse trace text is gathered only when FINEST is enabled and is logged once at the end.
    	StringBuilder sb = new StringBuilder();
    	if (logger.isLoggable(Level.FINEST))
    	{
    		sb = sb.append("\n Parsing SLP configuration data...");
    	}
       	config = new SLPConfigurationData();
    	Property property = resource.getProperty("DirectoryAgents");
        if (property != null && property.getValueObject() != null)
        {
            String[] das = (String[])property.getValueObject();
            InetAddress[] addrs = new InetAddress[das.length];
            // A name that cannot be resolved is logged and leaves a null slot, so the array keeps
            // the stored length; stored names a and b with b failing give [address of a, null].
            for (int i=0; i < das.length; i++)
            {
                try
                {
                    addrs[i] = InetAddress.getByName(das[i]);
                }
                catch (UnknownHostException e)
                {
                    if (logger.isLoggable(Level.FINEST))
                    {
                        logger.log(Level.FINEST, "Could not resolve: "+das[i]);
                    }
                    FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 377, new Object[] { "Could not resolve das String[n]", das, addrs, property });
                }
            }
            config.setDirectoryAgentHosts(addrs);
        }
        property = resource.getProperty("Scopes");
        if (property != null && property.getValueObject() != null)
        {
            String[] scopes = (String[])property.getValueObject();
            // Only the first element is checked, so a stored list of "" and "x" leaves scopes null
            // even though "x" is present.
            if (scopes.length > 0 && scopes[0].length()>0)
                config.setScopes(Arrays.asList(scopes));
        }
        property = resource.getProperty("Unicast");
        if (property != null && property.getValueObject() != null)
        {
            String[] unicastAddreses = (String[])property.getValueObject();
            // As with scopes, Arrays.asList returns a fixed-size list backed by the parsed array,
            // so adding to or removing from it throws UnsupportedOperationException.
            config.setUnicastAddresses(Arrays.asList(unicastAddreses));
        }
        property = resource.getProperty("Multicast");
        if (property != null && property.getValueObject() != null)
        {
            Boolean multicast = (Boolean)property.getValueObject();
            config.setUseMulticast(multicast.booleanValue());
        }
        property = resource.getProperty("Broadcast");
        if (property != null && property.getValueObject() != null)
        {
            Boolean broadcast = (Boolean)property.getValueObject();
            config.setUseBroadcast(broadcast.booleanValue());
        }
        property = resource.getProperty("MaxWait");
        if (property != null && property.getValueObject() != null)
        {
            // MaxWait is expected to come back as the Long that serializeProfileData stored.
            Long maxWait = (Long)property.getValueObject();
            config.setMaxWait(maxWait.longValue());
        }
        
        // Get the service types
        property = resource.getProperty("ServiceTypes");
        if (property != null && property.getValueObject() != null)
        {
            String[] serviceTypes = (String[])property.getValueObject();
            config.setServiceTypes(serviceTypes);
        }
        
        // Get the SLP Service Attributes Property
        property = resource.getProperty("ServiceAttributes");
        if (property != null && property.getValueObject() != null)
        {
        	if (logger.isLoggable(Level.FINEST))
        	{
        		sb = sb.append("\n Deserizliaing attributes...");
        	}
            String[] serializedAttributes = (String[])property.getValueObject();
            PropertyHintList[] serviceAttrs = new PropertyHintList[serializedAttributes.length];
            // The strings are deserialized in order, so index j here matches index j at
            // serialization time.
            for (int j=0; j < serializedAttributes.length ; j++)
            {
                byte[] bytesData = serializedAttributes[j].getBytes();
                serviceAttrs[j] = PropertyHintList.deserialize(bytesData);
                if (logger.isLoggable(Level.FINEST))
                {
                    sb = sb.append("\n Deserialized Attributes: " + serviceAttrs[j].toString());
                }
            }
            config.setServiceAttributes(serviceAttrs);
        }
        
        if (logger.isLoggable(Level.FINEST))
		{
	        // Sends the parse trace gathered in sb as one FINEST record.
	        logger.log(Level.FINEST, sb.toString());
		}
    	if (logger.isLoggable(Level.FINER))
    	{
	        logger.exiting(CLASSNAME, METHOD, Boolean.valueOf(false));
    	}
    	
    	// The result never has servicesLocated or the service cache set, because neither is
    	// serialized.
    	return config;
    }
}
