package com.ibm.sysmgt.nwswitch;

import com.ibm.director.properties.FRUNumberProperty;
import com.ibm.director.properties.InstalledPortProperty;
import com.ibm.director.properties.OccupiedSlotsProperty;
import com.ibm.director.properties.PartNumberProperty;
import com.ibm.director.properties.PrimaryOwnerContactProperty;
import com.ibm.director.properties.SoftwareTypeProperty;
import com.ibm.director.properties.SoftwareVersionProperty;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.sysmgt.nwswitch.snmpaccesspoint.SNMPServiceAccessPoint;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.AccessSupportedProperty;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.properties.IPHostProperty;
import com.ibm.usmi.properties.MACAddressProperty;
import com.ibm.usmi.properties.MachineTypeModelProperty;
import com.ibm.usmi.properties.ManufacturerProperty;
import com.ibm.usmi.properties.ModelProperty;
import com.ibm.usmi.properties.RevokeAccessSupportedProperty;
import com.ibm.usmi.properties.SerialNumberProperty;
import com.ibm.usmi.properties.UUIDProperty;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointListener;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRegistryListener;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRequestAccessThread;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatus;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n" 
        + "(C) Copyright ExampleCo Corp. 2007, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "ExampleCo Corp.\n\n\n")
public class SwitchManageableEndpoint extends DefaultSAPManageableEndpoint  {
	
	/**
	 * Property IDs this endpoint adds to the superclass list in getPropertyIDList. Keys that have
	 * no matching branch in getProperty fall through to super.getProperty there, so listing a key
	 * here does not by itself make this class answer it.
	 */
	public static final String [] PROP_KEYS = {
		"IPv4Address", 
		"HostName", 
		"MACAddress", 
		"SystemBoardUUID", 
		"Manufacturer", 
		"MachineType", 
		"Model",  
		"SerialNumber",
        SwitchConstants.PROP_SWITCH_TYPE,
        SwitchConstants.PROP_INSTALLED_PORT,
        "PrimaryOwnerContact",
        SwitchConstants.PROP_LAST_BOOT_UPTIME,
        "OccupiedSlots", 
        "PartNumber",
		"FRUNumber",
		"SoftwareType",
		"SoftwareVersion",
        SwitchConstants.PROP_VIRTUAL,
		SwitchConstants.PROPID_SYSTEM_OID
	}; 
	/**
	 * Type codes aligned by index with PROP_KEYS; both arrays hold 19 entries in the same order,
	 * so a new key needs its type inserted at the same position.
	 */
	public static final int [] PROP_TYPES = {
		20, 
        20, 
        20, 
		1, 
		1,  
		1, 
		1,  
		1,
        SwitchConstants.PROPTYPE_SWITCH_TYPE,
        SwitchConstants.PROPTYPE_INSTALLED_PORT,
        1,
        SwitchConstants.PROPTYPE_LAST_BOOT_UPTIME,
        21, 
        1,
		1,
		1,
		1,
        SwitchConstants.PROPTYPE_VIRTUAL,
		SwitchConstants.PROPTYPE_SYSTEM_OID
	};

    /**
     * Addresses reported for IPv4Address. setProperty and the IPProtocolEndpoint fallback also put
     * IPv6 strings here, so the set can hold both families; getProperty reloads it from the switch
     * resource whenever it is empty.
     */
    private Set < String > PROP_IP_ADDRS = new HashSet< String >();
    
    /**
     * IPv6 addresses only, filled by setProperty for entries containing ':' and by the
     * IPProtocolEndpoint fallback in initializeProperties. setProperty checks primaryAddress
     * against this set as well as PROP_IP_ADDRS.
     */
    private Set < String > PROP_IPv6_ADDRS = new HashSet<String>();
    
    /**
     * Host part of the first hosted RSAP's AccessInfo URI, brackets stripped, found by
     * getPrimaryIP during construction. When setProperty finds it in neither address set,
     * management is moved to a new address; a null value skips that check.
     */
    private String primaryAddress = null;
	protected volatile Collection<String> ipHostNames = null;
    protected volatile Collection<String> macAddresses = null;
	/**
	 * Cached identity strings seeded in initializeProperties. getProperty re-reads each of them
	 * except PROP_MANUFACTURER from the resource instance whenever it is null or empty, then keeps
	 * the first non-empty value it finds.
	 */
	private String PROP_UUID;
	private String PROP_MANUFACTURER;
	private String PROP_MACHINE_TYPE_MODEL;
	private String PROP_MACHINE_MODEL;
	private String PROP_SERIAL_NUMBER;

	/**
	 * Port count cache; getProperty treats zero or less as not yet loaded and retries the resource
	 * property on each call until a positive number parses.
	 */
	private int PROP_INSTALLED_PORT;
	private String PROP_CONTACT;
	private String PROP_PART_NUMBER;
	private String PROP_FRU_NUMBER;
	private String PROP_SW_TYPE;
	private String PROP_SW_VERSION;

    /**
     * Relationship and resource type names that findRelationships and getResourcesToDelete use to
     * decide which related resources destroy removes and which it keeps.
     */
    private static final String    RELATIONSHIP_CONTAINS     = "contains";    
    private static final String    RELATIONSHIP_PLUGSINTO    = "plugsInto";
    private static final String    RESOURCE_PHYSICAL_PACKAGE = "PhysicalPackage";
    private static final String    RESOURCE_RAIDCONTROLLER   = "RaidController";
    private static final String    RESOURCE_STORAGE_SUBSYSTEM= "StorageSubsystem";
    
    
    /**
     * Relationship types followed outward by findRelationships; the identity comparison there
     * against RELATIONSHIP_CONTAINS depends on this array holding that same constant object.
     */
    private static final String [] RELATIONSHIP_LIST = {RELATIONSHIP_CONTAINS, RELATIONSHIP_PLUGSINTO};
    /**
     * Raised when getServiceAccessPointsForStates sees an accessedVia RSAP with AccessType CIM and
     * not reset afterwards; updateSAPsStatusAfterQuerySpec then marks telnet and http RSAPs that
     * fail its check as NotApplicable.
     */
    private boolean isNGP =false;
    
	/** The class-name used for tracing. */
    public final static String CLASSNAME = SwitchManageableEndpoint.class.getName(); 

    /** The Logger. */
    private static Logger logger = 
        SwitchManageableEndpointPlugin.getLogger();

    /** the images associated with this Manageable Endpoint instance.*/
    protected String[] imageUrls;
    
    private boolean isQueryAlive = false;
    
    /** Boolean flag which is set to indicate that the background thread
     * which handles a requestAccess action is alive. */
    private boolean isRequestAccessAlive = false;
    
    /** Boolean flag which is set to indicate that the background thread
     * which handles a revokeAccess action is alive. */
    private boolean isRevokeAccessAlive = false;
    
    /** The name of the location where NLS properties are to be found. */
    private static String resourceBundleLocation = 
        "com.ibm.usmi.switches.SwitchNLS";
    
    /** Reference to the Resource Caching Service */
    private static ResourceCachingService rcs = 
        SwitchManageableEndpointPlugin.getRcsService();
    
	/**
	 * Constructor - create the Switch ME based on the specified discovered
	 * resources
	 * 
	 * @param fullyAssociatedSystemResourceInstance
	 *            A Resource Instance of type System, with all properties
	 *            propagated by discovery #1, and with all relationships
	 *            propagated to point to discovered #2 resources (Note: the
	 *            discovered #2 resources will not be populated with all
	 *            properties, only the properties necessary to instantiate a
	 *            ManageableEndpoint).
     * @param images an array containing URLs of ME image files to use
	 */
	public SwitchManageableEndpoint(
        ResourceInstance fullyAssociatedSystemResourceInstance,
        String[] images, 
        IManageableEndpointFactory mepf) 
    {
		// The superclass is built before the field initializers above run, so initializeProperties
		// afterwards replaces the default empty address set with values from the resource.
		super(fullyAssociatedSystemResourceInstance, images, 
            resourceBundleLocation, mepf);
        // Only this constructor keeps the image array; the other one passes its images to the
        // superclass and leaves imageUrls null.
        imageUrls = images;
        initializeProperties(fullyAssociatedSystemResourceInstance);
	}

	/**
	 * Constructor - wraps the Switch ME around the specified resource
	 * 
	 * @param p_fullyAssociatedSystemResourceInstance
	 *            A Resource Instance of type System, with all properties
	 *            propagated by discovery #1, and with all relationships
	 *            propagated to point to discovered #2 resources (Note: the
	 *            discovered #2 resources will not be populated with all
	 *            properties, only the properties necessary to instantiate a
	 *            ManageableEndpoint).
	 */
	public SwitchManageableEndpoint(
	        ResourceInstance p_fullyAssociatedSystemResourceInstance,
            IManageableEndpointFactory mepf) 
    {
		// Image URLs are looked up by the factory from the same resource instance before any field
		// of this class is set.
		super(p_fullyAssociatedSystemResourceInstance, 
            SwitchManageableEndpointFactory.getImageURLs(
            p_fullyAssociatedSystemResourceInstance), resourceBundleLocation, 
            mepf);
        initializeProperties(p_fullyAssociatedSystemResourceInstance);
	}	

    private void initializeProperties(ResourceInstance p_fullyAssociatedSystemResourceInstance)
    {        
        // Label used for logging only; the comm-property dump at entry and exit shows the endpoint
        // state before and after the caches are filled.
        String sourceMethod = "Constructor SwitchManageableEndpoint";
        
        printMepCommProp(sourceMethod);
		
        if(logger.isLoggable(Level.FINE))
            logger.logp(Level.FINE, CLASSNAME, sourceMethod,"now resourceInstance is \n" + p_fullyAssociatedSystemResourceInstance.toString());

        // Addresses are tried from three sources in turn: the primary address from the first
        // hosted RSAP's AccessInfo, then the IPv4Address values stored on the switch resource,
        // then, only when those give nothing, the addresses of hosted IPProtocolEndpoints.
        primaryAddress = getPrimaryIP(p_fullyAssociatedSystemResourceInstance);
        PROP_IP_ADDRS = getIPFromSwitchResource(p_fullyAssociatedSystemResourceInstance);
		if(logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, sourceMethod,"\n\n after getIPFromSwitchResource \nPROP_IP_ADDRS = " + PROP_IP_ADDRS + "\nPROP_IPv6_ADDRS = " +  PROP_IPv6_ADDRS);
		
		// getIPFromSwitchResource returns a set rather than null, so this fallback runs when the
		// switch resource has no IPv4Address or its value is not a String array.
		if(PROP_IP_ADDRS == null || PROP_IP_ADDRS.size() <= 0 )
		{
			// A null map from a cache failure, or an empty map when no endpoint is hosted, leaves
			// both sets as they are; PROP_IP_ADDRS then stays empty and getProperty retries the
			// switch resource later.
			Map<String, Set<String>>  addrMap = getIPAddress(p_fullyAssociatedSystemResourceInstance);

			if ( addrMap != null && addrMap.containsKey("IPv4Address") )
			{
				Set<String> ipv4List = addrMap.get("IPv4Address");
				PROP_IP_ADDRS = ipv4List;
			}		
			if ( addrMap != null && addrMap.containsKey(SwitchConstants.PROPID_IPv6_ADDRS) )
			{
				Set<String> ipv6List = addrMap.get(SwitchConstants.PROPID_IPv6_ADDRS);
				// PROP_IPv6_ADDRS is seeded only on this fallback path; when the switch resource
				// carries IPv4Address values it stays empty until setProperty fills it.
				PROP_IPv6_ADDRS = ipv6List;
			}
		}
		if(logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, sourceMethod,"\n\n primaryAddress = " + primaryAddress + "\nPROP_IP_ADDRS = " + PROP_IP_ADDRS + "\nPROP_IPv6_ADDRS = " + PROP_IPv6_ADDRS);
		
		// A property missing on the resource leaves its field null; getProperty later reloads null
		// or empty values on first read, except Manufacturer, which it never re-reads.
		Property p = p_fullyAssociatedSystemResourceInstance.getProperty("SerialNumber");
		if (p != null)
		{
			PROP_SERIAL_NUMBER = p.getValue();
		}
		p = p_fullyAssociatedSystemResourceInstance.getProperty("Manufacturer");
		if (p != null)
		{
			PROP_MANUFACTURER = p.getValue();
		}
		p = p_fullyAssociatedSystemResourceInstance.getProperty("MachineType");
		if (p != null)
		{
			PROP_MACHINE_TYPE_MODEL = p.getValue();
		}
		p = p_fullyAssociatedSystemResourceInstance.getProperty("Model");
		if (p != null)
		{
			PROP_MACHINE_MODEL = p.getValue();
		}
		p = p_fullyAssociatedSystemResourceInstance.getProperty("SystemBoardUUID");
		if (p != null)
		{
			PROP_UUID = p.getValue();
		}
		if(logger.isLoggable(Level.FINE))
		    logger.exiting(CLASSNAME, sourceMethod);
		printMepCommProp(sourceMethod);
    }
    
    /**
     * Get the primary IP address from the access info of the first
     * RemoteServiceAccessPoint hosted by the resource.
     * 
     * @param resourceInstance the resource instance which hosts the access points.
     */
    static String getPrimaryIP(ResourceInstance resourceInstance)
    {
    	// Returns null when there is no hosted RSAP, the AccessInfo is missing or unparsable, or
    	// the cache lookup fails; none of these cases throws to the constructor.
    	String sourceMethod = "getPrimaryIP";
        String ipAddress = null;
        
    	try {
    		// get rsaps related to this Switch resource
    		ResourceInstance[] rsaps = rcs.getRelatedResources(
    				resourceInstance.getResourceReference(), "hosts", 
    				"RemoteServiceAccessPoint");
    		if (rsaps != null && rsaps.length > 0) {
    			// rsaps[0] is whichever RSAP the cache returns first; with several hosted RSAPs no
    			// other ranking is applied.
    			ResourceInstance accesspoint = rsaps[0];
    			Property accessInfo = accesspoint.getProperty("AccessInfo");
    			if (accessInfo != null && accessInfo.getValue() != null) {
    				URI uri = null;
    				String infoStr = accessInfo.getValue();
    				try {
    					uri = new URI(infoStr);
    					ipAddress = uri.getHost(); 					    			
    					if (ipAddress != null && ipAddress.startsWith("[") && ipAddress.endsWith("]"))
    						ipAddress = ipAddress.substring(1, ipAddress.length() - 1);
    				} catch (URISyntaxException e) {
    					// An unparsable AccessInfo leaves ipAddress null, so the caller stores a
    					// null primaryAddress and setProperty skips its primary-address move.
    					logger.logp(Level.SEVERE, 
    							CLASSNAME, sourceMethod,
    					"fail to get primary ip");
    				}
    			}
    		}
    		if ( logger.isLoggable(Level.SEVERE) )
    	        logger.logp(Level.SEVERE, CLASSNAME, sourceMethod, "primary address = " + ipAddress);
    	} catch (ResourceCachingException e) {
            if ( logger.isLoggable(Level.SEVERE) )
                logger.logp(Level.SEVERE, CLASSNAME, sourceMethod, 
                    "IPProtocolEndpoint doesn't exist");
        }
        return ipAddress;
    }
    
	/**
	 * @see com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint#getServiceAccessPoints()
	 */
	@Override
    public List<ResourceInstance> getServiceAccessPoints() 
    {
        // Uses the singleton caching service rather than the static rcs field. Returns a new
        // mutable ArrayList, which getServiceAccessPointsForStates extends; any failure is logged
        // and the list built so far is returned, possibly empty.
        String methodName = "getServiceAccessPoints";
        if (logger.isLoggable(Level.FINE))
            logger.entering(CLASSNAME, methodName);
        //get handle to resource caching service
        ResourceCachingService cachingService = 
            BaseResourceCachingService.getInstance();
        //get this resource instance
        ResourceInstance switchInstance = this.getResourceInstance();
        
        ResourceInstance[] instances = null;
        
        //list of RSAPs
        ArrayList<ResourceInstance> resources = new ArrayList<ResourceInstance>();
        
        //get service access points that this switch hosts
        try
        {
            instances = cachingService.getRelatedResources(
                    switchInstance.getResourceReference(), 
                    "hosts", 
                    "RemoteServiceAccessPoint");
            
            if(instances!=null && instances.length>0)
            {
                for(int i=0; i<instances.length; i++)
                {
                	// filter out the NA RSAPs                    
                	String accessState = getPropertyString(instances[i], "AccessState");
                    // RSAPs with no AccessState pass this filter, because equalsIgnoreCase(null)
                    // is false; only an explicit NotApplicable is dropped. Example: hosted RSAPs
                    // with Unlocked, NotApplicable and no state give a list of the first and
                    // third.
                    if ( ! "NotApplicable".equalsIgnoreCase(accessState))
                    {
                    	resources.add(instances[i]);
                    }
                }
                
                // The logged count includes the RSAPs filtered out above, so it can exceed the
                // size of the returned list.
                if (logger.isLoggable(Level.FINE))
                {
                    logger.logp(Level.FINE, CLASSNAME, methodName, 
                            "Find " + instances.length + " remoteServiceAccessPoint(s) this switch hosts.");
                }
            }
            else
            {
                if (logger.isLoggable(Level.FINE))
                {
                    logger.logp(Level.FINE, CLASSNAME, methodName, 
                            "No hosts RemoteServiceAccessPoint find.");
                }
            }
        }
        catch(ResourceCachingException e)
        {
            if (logger.isLoggable(Level.SEVERE))
            {
                logger.logp(Level.SEVERE, CLASSNAME, methodName, 
                        "Could not find hosts remoteServiceAccesspoint.");
            }
            if (logger.isLoggable(Level.FINE))
            {
                logger.throwing(CLASSNAME, methodName, e);
            }
        }catch(Exception ge)
        {
            if (logger.isLoggable(Level.SEVERE))
            {
                logger.logp(Level.SEVERE, CLASSNAME, methodName, 
                        "Could not find hosts remoteServiceAccesspoint.");
            }
            if (logger.isLoggable(Level.FINE))
            {
                logger.throwing(CLASSNAME, methodName, ge);
            }
        }
        
        return resources;
    }
	
	/**
	 * Returns the hosted RSAPs plus the accessedVia RSAPs that carry an
	 * access class, used to determine the states of the switch.
	 */
	public List<ResourceInstance> getServiceAccessPointsForStates() 
	{
		// Starts from the hosted, non-NotApplicable RSAPs and merges in accessedVia RSAPs. The
		// result feeds determineMEPAccessState and determineMEPCommunicationState, so whatever is
		// added or removed here directly changes the switch's derived states.
		String methodName = "getServiceAccessPointsForStates";

        ResourceInstance switchInstance = this.getResourceInstance();
        
        if (logger.isLoggable(Level.FINE))
            logger.entering(CLASSNAME, methodName);
        //get handle to resource caching service
        ResourceCachingService cachingService = 
            BaseResourceCachingService.getInstance();
        
        ResourceInstance[] instances = null;
        
        //list of all the RSAPs that this system hosts
        List<ResourceInstance> resources = getServiceAccessPoints();

        //get accessedVia relation
        try
        {
            // Exceptions raised here or inside the loop are caught below, and the list built up to
            // that point is returned.
            instances = cachingService.getRelatedResources(
                    switchInstance.getResourceReference(), 
                    "accessedVia", 
                    "RemoteServiceAccessPoint");
            
            
            for(ResourceInstance instance : instances)
            {
            	String accessType = getPropertyString(instance, "AccessType");
            	String accessClass = getPropertyString(instance, "AccessClass");
                String accessState = getPropertyString(instance, "AccessState");
                
                logger.logp(Level.FINEST, CLASSNAME, methodName, "\nAccessType="+accessType+"\nAccessClass="+accessClass+"\naccessState="+accessState);

            	// isNGP is raised only by a call to this method, so the NotApplicable rule in
            	// updateSAPsStatusAfterQuerySpec applies only after some earlier state calculation
            	// has seen a CIM RSAP.
            	if ("CIM".equalsIgnoreCase(accessType))
            	{
            		isNGP = true;
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "found CIM RSAP, setting isNGP=true");
            	}
            	

            	// SNMP accessedVia RSAPs are not added here, nor are NotApplicable ones or ones
            	// without an AccessClass. Example: an accessedVia RSAP with type CIM, an
            	// AccessClass and state Unlocked is appended after the hosted RSAPs.
            	if ( ! "SNMP".equalsIgnoreCase(accessType))
            	{            		
                    if ( ! "NotApplicable".equalsIgnoreCase(accessState))
                    {
                    	if(accessClass != null)
                    		resources.add(instance);
                    }
            	}
            	
            	// Removes one equal entry if present, so a hosted RSAP that is also reached
            	// through accessedVia but has no AccessClass drops out of the state calculation.
            	if(accessClass == null)
            		resources.remove(instance);
            }
            	
        }
        catch(ResourceCachingException e)
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.throwing(CLASSNAME, methodName, e);
            }
        }catch(Exception ge)
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.throwing(CLASSNAME, methodName, ge);
            }
        }
        return resources;
	}
	
	/**
	 * @see com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint#getPropertyHintListForQuery()
	 */
	@Override
	public PropertyHintList getPropertyHintListForQuery() {
		
		// Same names and type codes as the request-access list below; the two arrays pair up by
		// index and hold seven entries each.
		String [] propertyNames = 
            {"IPv4Address", "MACAddress", "SystemBoardUUID", "Manufacturer", 				
				"MachineType", "Model", "SerialNumber"};
		int [] propertyTypes = 
			{20, 20, 
			1, 1,	
					1, 1, 
					1};
		
		return new PropertyHintList(propertyNames, propertyTypes);
	}

	/**
	 * @see com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint#getPropertyHintListForRequestAccess()
	 */
    /*
    	The PropertyHintListForRequestAccess will be used to determine 
		which properties can be used for requestaccess operatrion command.
    */
	@Override
	public PropertyHintList getPropertyHintListForRequestAccess() {
		
		// ApplyCredentialQueueElement asks for a list per RSAP and tags it with SAPAccessInfo, so
		// building a new object on each call keeps those per-RSAP lists apart.
		String [] propertyNames = 
            {"IPv4Address", "MACAddress", "SystemBoardUUID", "Manufacturer", 				
				"MachineType", "Model", "SerialNumber"};
		int [] propertyTypes = 
			{20, 20, 
				1, 1,	
				1, 1, 
				1};
				
		return new PropertyHintList(propertyNames, propertyTypes);

	}
	
	/**
	 * @see com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint#getPropertyHintListForRevokeAccess()
	 */
	/*
        The PropertyHintListForRevokeAccess will be used to determine 
		which properties can be used for revokeAccess operation command.
    */
	@Override
	public PropertyHintList getPropertyHintListForRevokeAccess() 
    {
        // no property hint for now
        return null;
	}
	
	/**
	 * @see com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint#updateStatusAfterQuery
	 */
	@Override
	public void updateStatusAfterQuery(
			List<ServiceAccessPointStatus> results,
			int overallResult) 
    {
	    // RSAP resources are updated from the query results before the communication state is
	    // recomputed, so the recomputation reads the new values. updateSAPsStatusAfterQuery is
	    // overridden at the end of this class and routes to updateSAPsStatusAfterQuerySpec.
	    String sourceMethod = "updateStatusAfterQuery";
	    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "\nresults= " + results + "\noverallResult=" + overallResult);
		updateSAPsStatusAfterQuery(results);
		updateSwitchMepCommState();
		printMepCommProp(sourceMethod);
	}

	/**
	 * @see com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint#updateAfterQuery
	 */
	@Override
	public void updateAfterQuery(ArrayList<PropertyHintList> results) 
    {
	    // Property results from a query are only logged; no value from them is stored on this
	    // endpoint.
	    String sourceMethod = "updateAfterQuery";
        logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "\nresults= " + results);
        printMepCommProp("updateAfterQuery");
	}

	/**
	 * @see com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint#updateStatusAfterRequestAccess
	 */
	@Override
	public void updateStatusAfterRequestAccess(
			List<ServiceAccessPointListener.ServiceAccessPointResult> results, int overallResult) 
    {
	    // The inherited SAP update runs first so that the switch access state derived next
	    // reflects the RSAP states it changed.
	    String sourceMethod = "updateStatusAfterRequestAccess";
        logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "\nresults= " + results + "\noverallResult = "  + overallResult);
		updateSAPsStatusAfterRequestAccess(results);
        //determine access state of the switch from its SAPs
		updateSwitchMepAccessState();
	}
	
	/**
	 * @see com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint#updateAfterRequestAccess
	 */
	@Override
	public void updateAfterRequestAccess(ArrayList<PropertyHintList> results) 
    {
        // Logs the results and dumps the comm properties under the query label; nothing is stored.
        String sourceMethod = "updateAfterRequestAccess";
        logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "\nresults= " + results);
        printMepCommProp("updateAfterQuery");
	}

	/**
	 * Helper method that applies the results of a request or revoke access
	 * operation to the matching service access points and adds the changed
	 * ones to the given collection.
	 * 
	 * @param saps
	 * @param results
	 * @param isRequestAccess
	 * @param updates
	 * @return collection of service access point resource instances which 
	 * 	have had their states updated
	 */
	public static Collection<ResourceInstance> updateSAPsStatusAfterAccessOperation(
    		Collection<ResourceInstance> saps, 
    		List<ServiceAccessPointListener.ServiceAccessPointResult> results,
    		boolean isRequestAccess,
            ResourceCollection updates)
	{
        // Returns an empty set at once when either input is empty, before building the SAP map.
        // Results with a null ID or no matching SAP are skipped. Changed SAPs go into the caller's
        // updates collection as well as the returned set; this method persists nothing.
        String sourceMethod = "updateSAPsStatusAfterAccessOperating";
        logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "\nresults= " + results + "\nisRequestAccess = "  + isRequestAccess );
		Collection<ResourceInstance> changed =
			new HashSet<ResourceInstance>();
		if(results.isEmpty())
			return changed;
		if(saps.isEmpty())
			return changed;
    	Map<String, ResourceInstance> sapMap = createSAPMap(saps);

		for(ServiceAccessPointListener.ServiceAccessPointResult result : results)
		{
			String accessInfo = result.getID();
			if(accessInfo == null) continue;

			ResourceInstance sap = sapMap.get(accessInfo);
			if(sap == null) continue;
			
			try
			{
				// getAccessResultProperties turns the result code into properties for a request or
				// a revoke, and isSAPChanged decides whether the SAP is queued. A
				// property-building failure skips only that result.
				if(isSAPChanged(getAccessResultProperties(result.getResult(), isRequestAccess), sap))
				{
					updates.addResourceInstance(sap.getResourceType(), sap);
					changed.add(sap);
				}
			}
			catch(ResourceCollectionException e)
			{
				logger.logp(Level.SEVERE,
						CLASSNAME,
						"updateSAPsStatusAfterAccessOperation",
						"Exception while trying to create properties of a RemoteServiceAccessPoint",
						e);
				continue;
			}
		}
		
		return changed;
	}
	
	/**
	 * Gathers the changes for all of the endpoint's SAPs into one collection and persists it with
	 * a single updateResourceCollection call; a caching failure is logged, not rethrown.
	 */
	public static void updateSAPsStatusAfterAccessOperation(
    		ISAPManageableEndpoint mep, 
    		List<ServiceAccessPointListener.ServiceAccessPointResult> results,
    		boolean isRequestAccess)
	{
		ResourceCollection updates = new ResourceCollection();
		updateSAPsStatusAfterAccessOperation(mep.getServiceAccessPoints(), results, isRequestAccess, updates);
		try
		{
			mep.updateResourceCollection(updates);
		}
		catch(ResourceCachingException e)
		{
			logger.logp(Level.SEVERE,
					CLASSNAME,
					"updateSAPsStatusAfterAccessOperation",
					"Exception while trying to update RemoteServiceAccessPoint resources",
					e);
		}
	}
	
	/**
	 * @see com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint#updateStatusAfterRevokeAccess
	 */
	@Override
	public void updateStatusAfterRevokeAccess(
    		List<ServiceAccessPointListener.ServiceAccessPointResult> results, int overallResult) 
    {
        // Same order as after request access: RSAP states are updated first, then the switch
        // access state is derived from them.
        updateSAPsStatusAfterRevokeAccess(results);
		updateSwitchMepAccessState();
	}
    
    /**
     * @see ISAPManageableEndpoint#updateAfterRevokeAccess
     */
	@Override
	public void updateAfterRevokeAccess(ArrayList<PropertyHintList> results) 
    {
	}

    /**
     * Get the ServiceAccessPointRegistryListener.
     */
	@Override
	public ServiceAccessPointRegistryListener getServiceAccessPointRegistryListener() 
    {
		// Returns the plugin-wide listener shared by all switch endpoints;
		// getAppliedAccessPointMap asks it for access points by protocol.
		return SwitchManageableEndpointPlugin.listener;
	}

	/**
	 * ISAPManageableEndpoint.getPropertyIDList
	 */

	@Override
	public List<String> getPropertyIDList() {
		// Adds each PROP_KEYS entry that is not already present, so repeated calls do not
		// duplicate IDs; it modifies and returns the list obtained from the superclass.
		logger.logp(Level.FINE, CLASSNAME, "getPropertyIDList", "SwitchManageableEndpoint.getPropertyIDList");
		
		List<String> retlist = super.getPropertyIDList();
		for(String propName:PROP_KEYS)
		{
			if (!retlist.contains(propName)){
				retlist.add(propName); 
			}
		}
		return retlist; 
	}

	/**
	 * ISAPManageableEndpoint.getProperty
	 */
	@Override
	public Property getProperty(String propID, Locale locale)
	{
		// Each branch answers from a cached field or the resource instance and, when it finds
		// nothing, leaves prop null so the superclass is asked at the end. Some IDs match
		// case-insensitively and others exactly. A ResourceCollectionException returns whatever
		// prop holds at that point, possibly null, without asking the superclass.
		String sourceMethod = "getProperty(" + propID + "," + locale + ")";
		Property prop = null;
		try
		{
			if(propID.equalsIgnoreCase("IPv4Address"))
			{
			    if(logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, sourceMethod,"in IP address section.");
				List<String> ips = new ArrayList<String>();
				
				if(PROP_IP_ADDRS != null && PROP_IP_ADDRS.size() > 0 )
				{
					ips.addAll(PROP_IP_ADDRS);
				}
				else if(PROP_IP_ADDRS == null || PROP_IP_ADDRS.size() <= 0 )
				{
				    if(logger.isLoggable(Level.FINEST))
					    logger.logp(Level.FINEST, CLASSNAME, sourceMethod,"initializing ip property now");

					// An empty set is reloaded from the switch resource, and this call answers
					// from the reloaded entries. The set can hold IPv6 entries too.
					PROP_IP_ADDRS = getIPFromSwitchResource(this.getResourceInstance());
					ips.addAll(PROP_IP_ADDRS);
				}					
				String [] val = null;
				val = ips.toArray(new String[0]);
				prop =new IPAddressProperty(val, locale);
			}
			else if (propID.equals("MACAddress"))
		    {
		    	if(logger.isLoggable(Level.FINER))
		    		logger.logp(Level.FINER, CLASSNAME, sourceMethod," IN get mac address.");
		    	ResourceInstance instance = this.getResourceInstance();
		    	
		        // The stored value must be a String array; any other type raises a
		        // ClassCastException that the catch below does not handle. The resource's property
		        // is replaced by a typed MACAddressProperty for the requested locale.
		        prop = instance.getProperty("MACAddress");
		        if (prop != null)
		        {
		            Object obj = prop.getValueObject();
		            String [] objArr = (String [])obj;
		            prop = new MACAddressProperty(objArr, locale);
		        }        
		    }
			else if (propID.equals("HostName"))
		    {
		    	if(logger.isLoggable(Level.FINER))
		    		logger.logp(Level.FINER, CLASSNAME, sourceMethod,"in get ip hosts");
		    	ResourceInstance instance = this.getResourceInstance();
		    	
		        // Same String array precondition as MACAddress; the loop below only logs each host
		        // name and does not filter them.
		        prop = instance.getProperty("HostName");
		        if (logger.isLoggable(Level.FINER)) {
		        	logger.logp(Level.FINER, CLASSNAME, sourceMethod,"ip hosts prop is null : " + (prop == null));
		        }
		        if (prop != null)
		        {
		            Object obj = prop.getValueObject();
		            String [] objArr = (String [])obj;
		            prop = new IPHostProperty(objArr, locale);
		            for (int i=0;((objArr!=null)  && (i<objArr.length));i++) {		            	
		                if (logger.isLoggable(Level.FINER)) {
		                	logger.logp(Level.FINER, CLASSNAME, sourceMethod,"objarr ip host[" + i + "]= " + objArr[i]);
		                }
		            }
		        }        
		    }
			else if(propID.equals("SystemBoardUUID"))
			{
				// Reloads from the resource only while the cache is null or empty; an empty value
				// on the resource leaves prop null, so the superclass answers instead.
				if(PROP_UUID == null || PROP_UUID.length()<=0)
				{
					ResourceInstance instance = this.getResourceInstance();
					PROP_UUID = getPropertyString(instance, propID);
				}
				if(PROP_UUID != null && PROP_UUID.length()>0)
					prop = new UUIDProperty(PROP_UUID, locale);
			}
			else if(propID.equals("Manufacturer"))
			{
				 // Manufacturer is served only from the value read in the constructor; when that
				 // was null, the superclass answers.
				 if (PROP_MANUFACTURER != null)
				 {
				     prop = new ManufacturerProperty(PROP_MANUFACTURER, locale);      
				 }  
			}
			else if(propID.equals("MachineType"))
			{
				// Same lazy pattern as the UUID: the resource is read only until a non-empty value
				// has been cached, after which later changes on the resource are not seen here.
				if(PROP_MACHINE_TYPE_MODEL == null || PROP_MACHINE_TYPE_MODEL.length()<=0)
				{
					PROP_MACHINE_TYPE_MODEL = getPropertyString(this.getResourceInstance(), 
							"MachineType");
				}
				if(PROP_MACHINE_TYPE_MODEL != null && PROP_MACHINE_TYPE_MODEL.length()>0)
					prop = new MachineTypeModelProperty(PROP_MACHINE_TYPE_MODEL, locale);
			}
			else if(propID.equals("Model"))
			{
				if(PROP_MACHINE_MODEL == null || PROP_MACHINE_MODEL.length()<=0)
				{
					PROP_MACHINE_MODEL = getPropertyString(this.getResourceInstance(), 
							"Model");
				}
				if(PROP_MACHINE_MODEL != null && PROP_MACHINE_MODEL.length()>0)
					prop = new ModelProperty(PROP_MACHINE_MODEL, locale);
			}
			else if(propID.equals("SerialNumber"))
			{
				if(PROP_SERIAL_NUMBER == null || PROP_SERIAL_NUMBER.length()<=0)
				{
					PROP_SERIAL_NUMBER = getPropertyString(this.getResourceInstance(), 
							"SerialNumber");
				}
				if(PROP_SERIAL_NUMBER != null && PROP_SERIAL_NUMBER.length()>0)
					prop = new SerialNumberProperty(PROP_SERIAL_NUMBER, locale);				

			}
			else if("IsAccessSuppoorted".equals(propID))
			{
				// Fixed answer for every switch; the ID is matched case-sensitively exactly as
				// written.
				prop = new AccessSupportedProperty(Integer.valueOf(1), locale);
			}
			else if ("OccupiedSlots".equalsIgnoreCase(propID))
			{
			    // The resource value must be an int array; it is rebuilt as an
			    // OccupiedSlotsProperty for the requested locale.
			    int [] val = null;
			    ResourceInstance instance = this.getResourceInstance();
			    Property rProp = instance.getProperty("OccupiedSlots");

			    if (rProp != null)
			    {
			        prop = rProp; 
			        val = ((int[]) rProp.getValueObject());
			        prop = new OccupiedSlotsProperty(val, locale);        
			    }        
			}
			else if ("PrimaryOwnerContact".equalsIgnoreCase(propID))
			{
			    if(PROP_CONTACT == null||PROP_CONTACT.length()<=0)
				{
					ResourceInstance instance = this.getResourceInstance();
					PROP_CONTACT = getPropertyString(instance, 
							"PrimaryOwnerContact");
				}
				if(PROP_CONTACT != null && PROP_CONTACT.length()>0)
					 prop = new PrimaryOwnerContactProperty(PROP_CONTACT, locale);
			}
			else if (SwitchConstants.PROP_INSTALLED_PORT.equalsIgnoreCase(propID))
			{
			    // Zero or less counts as not loaded. Example: a resource value of 24 parses and is
			    // cached, so later calls skip the lookup; a value of abc logs a warning and leaves
			    // 0.
			    if(PROP_INSTALLED_PORT <= 0)
			    {
			        ResourceInstance instance = this.getResourceInstance();
			        Property tmpprop = instance.getProperty(SwitchConstants.PROP_INSTALLED_PORT);
			        if (tmpprop != null && tmpprop.getValue() != null )
			        {
				        try
				        {        
				        	PROP_INSTALLED_PORT = Integer.parseInt(tmpprop.getValue());
				        }
				        catch (NumberFormatException e)
				        {
			                if(logger.isLoggable(Level.WARNING))
			            		logger.logp(Level.WARNING, CLASSNAME, sourceMethod," Installed port number format is wrong.");
				            if (logger.isLoggable(Level.FINER))
				                logger.throwing(CLASSNAME, sourceMethod, e);
				        }
			        }
			    }
			    
			    // The test is zero or more, so a missing or unparsable port still yields an
			    // InstalledPortProperty of 0 rather than falling through to the superclass.
			    if(PROP_INSTALLED_PORT >= 0)
			    {
			        prop = new InstalledPortProperty(new Integer(PROP_INSTALLED_PORT), locale);
			    }
				
			}
			else if("PartNumber".equalsIgnoreCase(propID))
			{
				if(PROP_PART_NUMBER == null||PROP_PART_NUMBER.length()<=0)
				{
					PROP_PART_NUMBER = getPropertyString(this.getResourceInstance(), 
							"PartNumber");
				}
				if(PROP_PART_NUMBER != null && PROP_PART_NUMBER.length()>0)
					prop = new PartNumberProperty(PROP_PART_NUMBER, locale);
			}
			else if("FRUNumber".equalsIgnoreCase(propID))
			{
				if(PROP_FRU_NUMBER == null||PROP_FRU_NUMBER.length()<=0)
				{
					PROP_FRU_NUMBER = getPropertyString(this.getResourceInstance(), 
							"FRUNumber");
				}
				if(PROP_FRU_NUMBER != null && PROP_FRU_NUMBER.length()>0)
					prop = new FRUNumberProperty(PROP_FRU_NUMBER, locale);
			}
			else if("SoftwareType".equalsIgnoreCase(propID))
			{
				if(PROP_SW_TYPE == null||PROP_SW_TYPE.length()<=0)
				{
					PROP_SW_TYPE = getPropertyString(this.getResourceInstance(), 
							"SoftwareType");
				}
				if(PROP_SW_TYPE != null && PROP_SW_TYPE.length()>0)
					prop = new SoftwareTypeProperty(PROP_SW_TYPE, locale);
			}
			else if("SoftwareVersion".equalsIgnoreCase(propID))
			{
				if(PROP_SW_VERSION == null||PROP_SW_VERSION.length()<=0)
				{
					PROP_SW_VERSION = getPropertyString(this.getResourceInstance(), 
							"SoftwareVersion");
				}
				if(PROP_SW_VERSION != null && PROP_SW_VERSION.length()>0)
					prop = new SoftwareVersionProperty(PROP_SW_VERSION, locale);
			}
			else if("IsRevokeAccessSupported".equals(propID))
			{
				// Fixed answer for every switch, matched case-sensitively.
				prop = new RevokeAccessSupportedProperty(Integer.valueOf(2), locale);
			}

			// IDs without a branch here, and branches that found no value, are answered by the
			// superclass.
			if (prop == null)
				prop = super.getProperty(propID, locale);
		}
		catch (ResourceCollectionException ex)
		{
			if (logger.isLoggable(Level.FINE))
				logger.throwing(CLASSNAME, sourceMethod, ex);
		}
		return prop;
	}
	
    /**
     * Retrieves ProtocolEndpoint resources of a given type for this resource 
     * instance.  
     */
    protected Collection<ResourceInstance> getProtocolEndpoints(String resourceType)
    {
        // Delegates to the superclass's static lookup with this endpoint's own reference.
        ResourceReference mepRef = this.getResourceReference();
        return DefaultSAPManageableEndpoint.getProtocolEndpoints(resourceType, mepRef);
    }
    
	/**
	 * ISAPManageableEndpoint.getProperties
	 */
	@Override
	public List<Property> getProperties(List IDs, Locale locale) {
		// Calls getProperty for each ID in order and drops nulls, so the result can be shorter
		// than IDs and its positions need not line up with the input. The raw list must hold
		// Strings, or the iterator cast fails.
		logger.log(Level.FINER, "SwitchManageableEndpoint.getProperties");
		
		LinkedList<Property> proplist = new LinkedList<Property>();
		
		Iterator<String> it = IDs.iterator();
		
		while (it.hasNext())
		{
			Property p = getProperty(it.next(), locale);
			if (p != null)
				proplist.add(p);
		}
		return proplist;
	}

	/**
	 * Sets the specified property of the ManageableEndpoint.  IPv4 and IPv6
	 * address properties are kept by this endpoint; every other property is
	 * passed to the superclass.
	 */
    @Override
    public boolean setProperty(Property property)
	{
		// IPv4Address and the IPv6 ID, matched case-insensitively, are handled here; every other
		// property goes to the superclass and its result is returned.
		String propName = property.getName();
		String sourceMethod = "setProperty()";
		if(logger.isLoggable(Level.FINE))
			logger.logp(Level.FINE, CLASSNAME, sourceMethod, " property = " + property);
		
		if ( (!propName.equalsIgnoreCase("IPv4Address")) 
				&& (!propName.equalsIgnoreCase(SwitchConstants.PROPID_IPv6_ADDRS)) )
			return super.setProperty(property);
		else {
	        // special treatment of IP Address
			if(logger.isLoggable(Level.FINE))
			{
				logger.logp(Level.FINE, CLASSNAME, sourceMethod,"\n\n\n=====in switch.setProperty, propname = " + propName);
				printAddresses(property, sourceMethod);
			}
	        try {
				// Only the set named by the property is reset; an IPv6 update adds its entries to
				// PROP_IP_ADDRS on top of the addresses already there.
				if ( propName.equalsIgnoreCase("IPv4Address") )
					PROP_IP_ADDRS = new HashSet<String>();
				if ( propName.equalsIgnoreCase(SwitchConstants.PROPID_IPv6_ADDRS) )
					PROP_IPv6_ADDRS = new HashSet<String>();

				
		        String [] ipArray = (String []) property.getValueObject();
				if(logger.isLoggable(Level.FINE))
		            logger.logp(Level.FINE, CLASSNAME, sourceMethod,"in switch.setProperty, ipArray==null is: " + (ipArray == null));
		        if ( ipArray != null )
		        {
					if(logger.isLoggable(Level.FINE))
					{
				        logger.logp(Level.FINE, CLASSNAME, sourceMethod,"switch.setproperty, before set, PROP_IP_ADDRS = " + PROP_IP_ADDRS );
					}
					for ( int i = 0; ipArray != null && i < ipArray.length; i++ )
			        {
						if ( ipArray[i] != null && ipArray[i].contains(":") && !PROP_IPv6_ADDRS.contains(ipArray[i]) )
						{
							PROP_IPv6_ADDRS.add(ipArray[i]);
						}
	
						if ( ipArray[i] != null &&  !PROP_IP_ADDRS.contains(ipArray[i] ))
						{
							PROP_IP_ADDRS.add(ipArray[i] );
						}
			        }
					if(logger.isLoggable(Level.FINE))
				        logger.logp(Level.FINE, CLASSNAME, sourceMethod,"switch.setproperty, after set, PROP_IP_ADDRS = " + PROP_IP_ADDRS );
		        }
				//if the primary address is no longer among the addresses, move to the first new one
				if( primaryAddress != null && !PROP_IP_ADDRS.contains(primaryAddress) && !PROP_IPv6_ADDRS.contains(primaryAddress) ) 
				{
					if ( ipArray != null && ipArray.length > 0  )
					{
						updateIPAddress(ipArray[0]);
						snmpRequestAccess();
					}
				}
				//only set the ipv4 addresses to super
				try {
					if ( PROP_IP_ADDRS != null ) {
						// The whole set, IPv6 entries included, is written to the superclass as
						// one IPAddressProperty with the default locale.
						super.setProperty((new IPAddressProperty(PROP_IP_ADDRS.toArray(new String[0]), Locale.getDefault())));
					}
				}
				catch (ResourceCollectionException e)
				{
		    		if(logger.isLoggable(Level.WARNING))
		        		logger.logp(Level.WARNING, CLASSNAME, sourceMethod,"Exception during getting related remoteServiceAccessPoint.");
			        if (logger.isLoggable(Level.FINE))
			            logger.throwing(CLASSNAME, sourceMethod, e);
				}
		    } catch (Exception e) {
		      // Any other exception is printed to standard error and the method still returns
		      // true.
		      e.printStackTrace();
		    }
			return true;
		}

	}
	

	/**
	 * Logging helper; only String array values are listed, one line per address.
	 */
	private void printAddresses(Property property, String sourceMethod)
	{
		if(logger.isLoggable(Level.FINE))
		    logger.logp(Level.FINE, CLASSNAME, sourceMethod,"\n\n" + CLASSNAME + "\t." + sourceMethod + " prop = ");
		Object obj = null;
		if(property != null )
		{
			obj = property.getValueObject();
		}
		if ( obj != null && obj instanceof String[] )
		{
			String[] addr = (String[]) obj ; 			
			if(logger.isLoggable(Level.FINE))
			    logger.logp(Level.FINE, CLASSNAME, sourceMethod,"addr.size = " + addr.length );
			for ( String add:addr )
			{
				if(logger.isLoggable(Level.FINE))
				    logger.logp(Level.FINE, CLASSNAME, sourceMethod,"add = " + add );
			}
			if(logger.isLoggable(Level.FINE))
			    logger.logp(Level.FINE, CLASSNAME, sourceMethod,"end of add property" );
		}
	}
    /**
	 * ISAPManageableEndpoint.setProperties
	 */
	@Override
	public List<String> setProperties(List<Property> values)
	{
		// Adds only a log line before delegating the whole list to the superclass.
		logger.log(Level.FINE, "SwitchManageableEndpoint.setProperties");
		return super.setProperties(values);
	}

	/**
	 * Builds one accessedVia filter from this resource, by ID and type, to
	 * RemoteServiceAccessPoint targets that also match queryString. Returns null when the cache
	 * lookup fails, so callers must check for it.
	 */
	private RelationshipInstance[] getRelatedRSAPRelationships(
			ResourceReference srcRef, 
			String queryString)
	{
        String sourceMethod = "getRelatedRSAPs";
		RelationshipInstance[] relationships = null;

        try
        {
            RelationshipListCriteria relationshipListCriteria =
                new RelationshipListCriteria("accessedVia");
            RelationshipFilter relFilter =
                new RelationshipFilter("accessedVia");
         
            ResourceFilter srcFilter = 
            	new ResourceFilter(srcRef.getResourceId(), srcRef.getResourceType());
            ResourceFilter tgtFilter = 
            	new ResourceFilter("RemoteServiceAccessPoint");

        	tgtFilter.setFilterString(queryString);
            relFilter.setSourceResourceFilter(srcFilter);
            relFilter.setTargetResourceFilter(tgtFilter);
        	relationshipListCriteria.addRelationshipFilter(relFilter);
        	
        	relationships =rcs.getRelationships(relationshipListCriteria);
        }
        catch(ResourceCachingException e)
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, 
                		"Exception during getting related remoteServiceAccessPoint.");
            }
            if (logger.isLoggable(Level.FINE))
            {
                logger.throwing(CLASSNAME, sourceMethod, e);
            }
        }
		
		return relationships;
	}
	
	/**
	 * ISAPManageableEndpoint.getThreadPoolExecutor
	 */
	@Override
	public ThreadPoolExecutor getThreadPoolExecutor() 
    {
		// Every switch endpoint hands its background work to the pool the factory returns.
		return SwitchManageableEndpointFactory.getThreadPoolExecutor();
	}
	
	/**
	 * ISAPManageableEndpoint.setOverallOperationalStatus
	 */
	@Override
	public void setOverallOperationalStatus(int opStatus)
	{
	}

	/**
	 * ISAPManageableEndpoint.getPing
	 */
	@Override
	public int getPing()
	{
		// Fixed value; setPing ignores its argument, so this result does not change.
		return 54000000;
	}

	/**
	 * setPing
	 */
	@Override
	public void setPing(int p_timestring)
	{
	}
	
	/**
	 * ISAPManageableEndpoint.getLocked
	 */
	@Override
	public boolean getLocked()
	{
		// Fixed answers follow for locked, time zone offset and encryption; none of them reads
		// switch data.
		return true;
	}
	
	/**
	 * ISAPManageableEndpoint.getEndpointTimezoneOffset
	 */
	@Override
	public int getEndpointTimezoneOffset()
	{
		return -5;
	}
	
	/**
	 * ISAPManageableEndpoint.getEncryptionEnabled
	 */
	@Override
	public boolean getEncryptionEnabled()
	{
		return false;
	}
	
	/**
	 * ISAPManageableEndpoint.getIPAddress
	 */
	@Override
	public String[] getIPAddress()
	{
		// Returns null; addresses are served through getProperty for IPv4Address, which reads
		// PROP_IP_ADDRS.
		return null;
	}

	/**
	 * ISAPManageableEndpoint.getIPHost
	 */
	@Override
	public String[] getIPHost()
	{
		// Returns null; host names are served through getProperty for HostName, which reads the
		// resource instance.
		return null;
	}

    /**
     * Collects the IPv4 and IPv6 addresses of the IPProtocolEndpoints hosted by the switch.
     */
    private Map<String, Set<String>>  getIPAddress(ResourceInstance resourceinstance)
    {
        // Returns a map with the IPv4Address and IPv6 keys only when at least one hosted
        // IPProtocolEndpoint exists. With none the map is empty, and a caching failure returns
        // null; initializeProperties handles all three outcomes.
        String sourceMethod = "getIPAddress";        
        
        if ( logger.isLoggable(Level.FINE) )
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "entering getIPAddress for "+resourceinstance.getResourceName());
        Map<String, Set<String>> ipMap = new HashMap<String, Set<String>>();
        try
        {
            Set<String> ipv4List = new HashSet<String>();
            Set<String> ipv6List = new HashSet<String>();
            //Get IPProtocolEndpoints related to this Switch resource
            ResourceInstance [] ipprotocolendpoints = 
                rcs.getRelatedResources(resourceinstance.getResourceReference(), 
                        "hosts", 
                        "IPProtocolEndpoint");
            if (ipprotocolendpoints != null && ipprotocolendpoints.length > 0)
            {
                if ( logger.isLoggable(Level.FINEST) )
	                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, 
	                    ipprotocolendpoints.length + " IPProtocolEndpoint" 
	                    + " found for resource: " + resourceinstance.getResourceName());


	            for ( int i = 0; i < ipprotocolendpoints.length; i++ )
	            {
	            	ResourceInstance accesspoint = ipprotocolendpoints[i];
	            	Property ipv4Prop = accesspoint.getProperty("IPv4Address");
	            	Property ipv6Prop = accesspoint.getProperty(SwitchConstants.PROPID_IPv6_ADDRS);
	            	
	            	if ( ipv4Prop != null && ipv4Prop.getValue() != null )
	            	{
	            		ipv4List.add( ipv4Prop.getValue() );
	            	}
	            	if ( ipv6Prop != null && ipv6Prop.getValue() != null )
	            	{
	            		ipv4List.add( ipv6Prop.getValue() );
	            		ipv6List.add( ipv6Prop.getValue() );
	            	}
	            }
	            ipMap.put("IPv4Address", ipv4List);
	            ipMap.put(SwitchConstants.PROPID_IPv6_ADDRS, ipv6List);
	            
	            if ( logger.isLoggable(Level.FINEST) ) 
	            	logger.logp(Level.FINEST, CLASSNAME, sourceMethod
	                    , "\nPROPID_IP_ADDRS = IPv4Address\nipv6List = " + ipv6List);
            }
            else
            {
            	if ( logger.isLoggable(Level.FINEST) ) 
            		logger.logp(Level.FINEST, CLASSNAME, sourceMethod
                        , "No IPProtocolEndpoint found for resource: " 
                        + resourceinstance.getResourceName());
            }
            
        } catch (ResourceCachingException e)
        {
            if (logger.isLoggable(Level.SEVERE)) 
                logger.logp(Level.SEVERE, CLASSNAME, sourceMethod, 
                    "IPProtocolEndpoint doesn't exist");
            return null;
        }
       return ipMap;
    }
   
    
    /**
     * Reads the IPv4Address value stored on the switch resource itself. Returns a new set in every
     * case, empty when the property is missing or its value is not a String array; null array
     * elements are added as they are.
     */
    private Set<String> getIPFromSwitchResource(ResourceInstance resourceinstance)
    {
    	String sourceMethod = "getIPFromSwitchResource";
    	Set<String> ipv4List = new HashSet<String>();
    	
		Property ipProp = resourceinstance.getProperty("IPv4Address");
		if ( logger.isLoggable(Level.FINEST) )
		{
			logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "IPv4Address from switch resource is: " + ipProp);

		}
        if ( ipProp != null )
        {
       		Object ipObj = ipProp.getValueObject();
    	    if (ipObj != null && (ipObj instanceof String[]))
    	    {
           		String [] ipString = (String []) ipObj;
               	for ( int i = 0; ipString != null && i < ipString.length; i++ )
        	    {
             		ipv4List.add(ipString[i]);
        			if ( logger.isLoggable(Level.FINEST) )
        			{
        				logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "From switch resource, ipString[" + i + "]= " + ipString[i]);
        			}
        	    }
        	}        	
        }
       	return ipv4List;
    }
    
	/**
	 * Fixed capability flags for every switch; none of them consults the resource.
	 */
	public boolean isAutoInventoryEnabled() {
		return true;
	}
	
    @Override
	public boolean isRenameable()
    {
        return true; 
    }

	public boolean isAutoNamingEnabled() {
		return true;
	}
	
	public boolean isAutoUnlockEnabled() {
		return true;
	}	
	
    @Override
	public String getManageableComponentType()
    {
        // Reports the resource type of the switch as its component type.
        return getResourceType();
    }
    
    /**
     * No-op listener passed to query in determineInitialCommunicationState; discovery progress and
     * completion callbacks are ignored.
     */
    public class SwitchExtendedListener implements IExtendedDiscoveryStatusListener {

        @Override
        public void discoveryComplete(String guid,
            ResourceCollectionStatus drcs) {
        }

        @Override
        public void discoveryProgressUpdate(String guid,
            ResourceCollectionStatus drcs) {
        }
        
    }

    @Override
    public void determineInitialAccessState()
    {
    	// Three cases: a switch AccessState other than Unknown is kept; Unknown with no hosted,
    	// applicable RSAPs becomes Unlocked; otherwise the state is computed from the RSAPs.
    	// Example: Unknown with one Unlocked and one Locked RSAP gives PartiallyLocked. A missing
    	// AccessState property counts as Unknown.
    	String sourceMethod = "determineInitialAccessState()";
        if(logger.isLoggable(Level.FINE))
            logger.entering(CLASSNAME, sourceMethod);
        Property switchAccessProp = null;
    	String switchAccessState = "Unknown";
        // Hosted RSAPs are fetched up front only to test for emptiness; the calculation in the
        // last case uses the broader list from getServiceAccessPointsForStates.
        List<ResourceInstance> rsapInstances = getServiceAccessPoints();
        ResourceInstance resourceInstance=this.getResourceInstance();
        String accessstate = "Unknown";
        
        if(resourceInstance != null)
        {
            switchAccessProp = resourceInstance.getProperty("AccessState");
        }
        
        // A known access state on the switch resource is kept.
        if ( switchAccessProp != null )
        {
        	switchAccessState = switchAccessProp.getValue();
        }        
        if ( ! switchAccessState.equalsIgnoreCase("Unknown") )
        {
        	setInitialAccessState(switchAccessState);
        }        
        else if(switchAccessState.equalsIgnoreCase("Unknown")&&(rsapInstances == null || rsapInstances.size() <= 0))
        {
        	// Set access state to unlock
        	switchAccessState = "Unlocked";
        	setInitialAccessState(switchAccessState);
        }
        else
        {
        	// Set access state to locked or unlocked based on RemoteServiceAccessPoint resources
        	rsapInstances = this.getServiceAccessPointsForStates();
            // calculate Access state
            accessstate = determineMEPAccessState(rsapInstances);
        	if(logger.isLoggable(Level.FINE))
        		logger.logp(Level.FINE, 
        				CLASSNAME, 
        				sourceMethod, 
        				"access state = " + accessstate);

        	if("Locked".equalsIgnoreCase(accessstate))
        		logger.log(Level.FINEST, "Initial state: Locked");
            else
            	logger.log(Level.FINEST, "Initial state: Unlocked or PartiallyLocked");
        	setInitialAccessState(accessstate);        	
        }
    }
	
    @Override
    protected void determineInitialCommunicationState(ResourceInstance resourceInstance)
    {
        // Sets communication state 2 first so the endpoint has a value at once, then queues a
        // query when there are hosted RSAPs. The no-argument overload runs straight afterwards on
        // whatever RSAP states exist now, without waiting for the query.
        String sourceMethod = "determineInitialCommunicationState";
    	if(logger.isLoggable(Level.FINE))
    		logger.entering(CLASSNAME, sourceMethod);
        
        printMepCommProp(sourceMethod);
        setCommunicationState(2);

    	Collection<ResourceInstance> allSaps4query = getServiceAccessPoints();
    	if(allSaps4query != null && allSaps4query.size()  > 0 )
    	{
    		query(1, null, new SwitchExtendedListener());
    	}
        determineInitialCommunicationState();    	
        printMepCommProp(sourceMethod);
	    if(logger.isLoggable(Level.FINE))
	        logger.exiting(CLASSNAME, sourceMethod);
    }  
    
	@Override
	protected void determineInitialCommunicationState()
	{
		// The first SAP lookup only feeds a log line; the state itself comes from
		// getServiceAccessPointsForStates, with 2 used when that list is empty.
		String sourceMethod = "determineInitialCommunicationState";

		Collection<ResourceInstance> allSaps = this.getServiceAccessPoints();
		if(allSaps != null && allSaps.size() > 0 )
		{
	        if(logger.isLoggable(Level.FINEST))
	            logger.logp(Level.FINEST, CLASSNAME, sourceMethod,"the size of getServiceAccessPoints() is : " + allSaps.size());
		}
		printMepCommProp(sourceMethod);
		
		allSaps = this.getServiceAccessPointsForStates();
		if(allSaps != null && allSaps.size() > 0)
		{
        	// The superclass's static rule combines the same SAP list that determines the access
        	// state.
        	Number commState = DefaultSAPManageableEndpoint.determineMEPCommunicationState(allSaps);
            if(logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASSNAME, sourceMethod," after determineMEPCommunicationstate(allSaps), commState = " + commState);
	        try
	        {
	            Property property = new Property("CommunicationState", new Integer(commState.intValue()), 7);
		        // set the property without setting metadata
	            setPropertyData(property, false);
	        }
	        catch(ResourceCollectionException e)
	        {
	            logger.log(Level.SEVERE, "Error while trying to initialize CommunicationState of a MEP", e);
	            if(logger.isLoggable(Level.FINE))
	                logger.throwing(CLASSNAME, sourceMethod, e);
	        }
	        printMepCommProp(sourceMethod);
	        // Returns early so the fallback below does not overwrite the computed state.
	        return;
		}
		try
		{
		    Property property = new Property("CommunicationState", new Integer(2), 7);
	        // set the property without setting metadata
		    setPropertyData(property, false);
		}
		catch(ResourceCollectionException e)
		{
			logger.log(Level.SEVERE, 
					"Error while trying to initialize CommunicationState of a MEP",
					e);
	        if(logger.isLoggable(Level.FINE))
	            logger.throwing(CLASSNAME, sourceMethod, e);
		}
	}	
    
    @Override
	public String getResourceType()
    {
    	// Plain delegation to the superclass.
    	return super.getResourceType();
    }

    private ResourceCachingService getRCS()
    {
        // Uses the static reference when set, otherwise asks the plugin again; callers store the
        // result back into the static field.
        if (rcs != null)
            return rcs;
        
        return SwitchManageableEndpointPlugin.getRcsService();
    }
    
    public void updateIPAddress(String ipAddress)
    {
        // Moves management to ipAddress: demotes the single hosted IPProtocolEndpoint, adds a new
        // one, replaces every hosted RSAP with one whose AccessInfo points at the new host, and
        // moves stored credentials to the new AccessInfo. All resource changes go into one
        // collection persisted at the end, so the cache sees nothing until every RSAP is rebuilt.
        String methodName = "updateIPAddress";
        
        if ( logger.isLoggable(Level.FINE) )
        	logger.logp(Level.FINE, CLASSNAME, "updateIPAddress", "ENTER for ip="+ipAddress);
        
        if (ipAddress == null)
        {
        	if ( logger.isLoggable(Level.WARNING) )
        		logger.logp(Level.WARNING, CLASSNAME, "updateIPAddress", "must specify IP address");
        	return;
        }
        
        ResourceInstance switchResource = this.getResourceInstance();
        if (switchResource == null)
        {
        	logger.logp(Level.WARNING, CLASSNAME, "updateIPAddress", "couldn't find switch resource");
        	return;
        }
        
        rcs = getRCS();
        ResourceCollection collection = new ResourceCollection();
 
        // Requires exactly one hosted IPProtocolEndpoint; with none or several the method returns
        // without changing anything.
        ResourceInstance oldIPProtEndpt = getIPProtocolEndpoint(switchResource);
        if ( oldIPProtEndpt == null )
        	return;
        
        String propName = "IPv4Address";
        if ( ipAddress.contains(":") )
        	propName = SwitchConstants.PROPID_IPv6_ADDRS;
        Property p = oldIPProtEndpt.getProperty(propName);
        String oldIp = null;
        if (p != null)
            oldIp = p.getValue();
        // The same address already on the endpoint ends the method; a missing or empty old value
        // continues with the move.
        if ( oldIp != null && oldIp.length() > 0 )
        {
        	if ( oldIp.equals(ipAddress) ) 	
        	{
            		logger.logp(Level.FINER, CLASSNAME, "updateIPAddress", "no change necessary");
            	return;
        	}
        }
        
        // mark old endpoint as unmanaged, no other changes required
       if (!updateIPProtocolEP(collection, oldIPProtEndpt, propName, ipAddress))
            return;
        
        // create new endpoint as management endpoint, hosted by the switch
        if (!addIPProtocolEP(collection, switchResource, propName, ipAddress))
            return;
        
        ResourceInstance[] oldRSAPs = null;
        try
        {
            // get the related RSAP resources
            oldRSAPs = rcs.getRelatedResources(switchResource.getResourceReference(), 
            		"hosts", "RemoteServiceAccessPoint");
        } catch (ResourceCachingException e)
        {
            logger.logp(Level.WARNING, CLASSNAME, "updateIPAddress", 
            	"problem getting related RSAPs", e);
            return;
        }
        
        boolean bSuccess = true;
        List<Object []> infoCredList = new ArrayList<Object[]>();
        // Each hosted RSAP must carry AccessInfo and AccessType properties for the lookups below.
        for (int i = 0; i < oldRSAPs.length; i++)
        {
            //get old access info
            String oldAccessInfo = oldRSAPs[i].getProperty(
                "AccessInfo").getValue();
            String accessType = oldRSAPs[i].getProperty(
                    "AccessType").getValue();

            //generate new access info  
            URI uri = URI.create(oldAccessInfo);
            URI newUri = null;
            try
            {
                newUri = new URI(uri.getScheme(), uri.getRawUserInfo(), 
                    ipAddress, uri.getPort(), uri.getRawPath(), 
                    uri.getRawQuery(), uri.getRawFragment());
            } catch (URISyntaxException e)
            {
                logger.logp(Level.WARNING, CLASSNAME, "updateIPAddress", 
                    "problem building new accessInfo for " + uri.getScheme(), e);
                // Rollback: each saved credential's target is reset from slot 4, the old
                // AccessInfo, and re-added, so credentials already removed for earlier RSAPs
                // return to their old addresses.
                for (Object [] cred : infoCredList)
                    cred[0] = cred[4];
                addCredential(infoCredList, ipAddress);
                return;
            }
            String accessInfo = newUri.toString();
            // Removes the credential from the old AccessInfo now and remembers it in a five-slot
            // array: new AccessInfo, type, principal, credential, old AccessInfo. addCredential
            // reads slots 0 to 3; slot 4 serves only the rollback.
            IIdentity identity = removeCredential(oldAccessInfo, accessType);
            if  (identity != null)
            {	
                Object [] cred = new Object[5];
                cred[4] = oldAccessInfo;
            	cred[0] = accessInfo;
            	cred[1] = accessType;
            	cred[2] = identity.getUserPrincipal();
            	cred[3] = identity.getCredential();
            	infoCredList.add(cred);
            }
            // Passing -1 keeps each RSAP's old Port value. A failure stops the loop, and the
            // collection is then not persisted.
            bSuccess = updateRSAP(oldRSAPs[i], accessInfo, -1, collection);
            if (!bSuccess)
                break;
        }
        
        //collect relationships, remoteserviceaccesspoints, credentials
        // if success
        //  update resource collections
        if (bSuccess)
        {
            try
            {
		        logger.logp(Level.FINER, CLASSNAME, "updateIPAddress", 
		        	"updating resource collection");
                // One call persists the demoted and new endpoints, the deleted and recreated RSAPs
                // and all their relationships together.
                updateResourceCollection(collection);
            } catch (ResourceCachingException e)
            {
                logger.logp(Level.WARNING, CLASSNAME, "updateIPAddress", 
                    "problem updating data store", e);
                for (Object [] cred : infoCredList)
                    cred[0] = cred[4];
                addCredential(infoCredList, ipAddress);
                return;
            }
        }
         // Registers the collected credentials under their slot 0 AccessInfo, which after the loop
         // is the new address.
         addCredential(infoCredList, ipAddress);    
        logger.logp(Level.FINER, CLASSNAME, "updateIPAddress", "EXIT for ip="+ipAddress);

    }
    
    /**
     * add new credential info
     */
    private void addCredential(List<Object []> infoCredList, String ipAddress)
    {
        // Each array supplies the AccessInfo and AccessType from slots 0 and 1 and the principal
        // and credential from slots 2 and 3.
        IUsmiClientService clientService = 
            SwitchManageableEndpointPlugin.getClientService();
        for ( Object [] infoCredArray : infoCredList )
        {
           	String accessInfo = (String)infoCredArray[0];
           	String accessType = (String)infoCredArray[1];
        	String userPrinciple = (String)infoCredArray[2];
        	ICredential credential = (ICredential)infoCredArray[3];
        	clientService.addCredential(accessInfo, accessType, userPrinciple, credential);
        }
    }
    
    /**
     * remove credentials from old accessInfo related to RemoteServiceAccessPoints
     */
    private IIdentity removeCredential(String accessInfo, String accessType)
    {
        // Asks for one credential type chosen by AccessType, SNMP versus everything else, keeps
        // the last non-null identity, and removes all credentials for that AccessInfo and type
        // only when that identity has a credential. The identity is returned so the caller can
        // re-add it elsewhere; null means none was found.
        ICredential credential = null;
        IIdentity identity = null;
        IUsmiClientService clientService = SwitchManageableEndpointPlugin.getClientService();
        List<Integer> credentialTypes = new ArrayList<Integer>();
        if ("snmp".equalsIgnoreCase(accessType))
        {
        	credentialTypes.add(Integer.valueOf(3));            	
        } else
        {
        	credentialTypes.add(Integer.valueOf(1));
        }
        List<IIdentity> identityList = 
            clientService.getCredentials(accessInfo, accessType, credentialTypes);
        
        if (identityList != null)
        {
        	for ( IIdentity iden : identityList )
        	{
        		if (iden != null)
        		{
        			identity = iden;
        			credential = identity.getCredential();
        		}
        	}
        }       
        if (credential != null)
        	clientService.removeAllCredentials(accessInfo, accessType);
        return identity;
    }
    
    /** 
     * 
     * @param oldRSAP
     * @param accessInfo
     * @param port new port value or -1 to keep old port value
     * @param collection collection receiving the changes
     * @return true if the replacement RSAP was added to the collection
     */
    private boolean updateRSAP(ResourceInstance oldRSAP, String accessInfo, 
    		int port, ResourceCollection collection)
    {
        // Does not edit the old RSAP in place: it marks the RSAP and its accessedVia and hosts
        // links as non-existent and adds a replacement with copied properties and recreated links,
        // all into the caller's collection. Returns false when a link lookup or the new RSAP
        // fails, leaving partial entries that updateIPAddress then does not persist.
        String methodName = "updateRSAP";
        
        rcs = getRCS();
        
        // mark stale relationships as non-existent
        RelationshipListCriteria relLC = new RelationshipListCriteria();
        // Stale accessedVia links are those from System resources to this RSAP; hosts links are
        // looked up separately below so their sources can be reused.
        RelationshipFilter relF = new RelationshipFilter("accessedvia");
        relF.setSourceResourceFilter(new ResourceFilter("System"));
        relF.setTargetResourceFilter(new ResourceFilter(
            oldRSAP.getResourceId(), oldRSAP.getResourceType()));
        relLC.addRelationshipFilter(relF);
        RelationshipInstance [] avRels = null;
        try
        {
            avRels = rcs.getRelationships(relLC);
        } catch (ResourceCachingException e)
        {
            logger.logp(Level.WARNING, CLASSNAME, methodName, 
                "problem getting stale accessedvia relationships");
            return false;
        }
        
        // get the hosts relationships
        relLC = new RelationshipListCriteria();
        relF = new RelationshipFilter("hosts");
        relF.setSourceResourceFilter(new ResourceFilter("switch"));
        relF.setTargetResourceFilter(new ResourceFilter(
            oldRSAP.getResourceId(), oldRSAP.getResourceType()));
        relLC.addRelationshipFilter(relF);
        RelationshipInstance [] hRels = null;
        try
        {
            hRels = rcs.getRelationships(relLC);
        } catch (ResourceCachingException e)
        {
            logger.logp(Level.WARNING, CLASSNAME, methodName, 
                "problem getting stale hosts relationships");
            return false;
        }
        
        // build a new RSAP (replace old)
        Property [] oldProperties = oldRSAP.getProperties();
        String accessType = 
        	oldRSAP.getProperty("AccessType").getValue();
        // The replacement is named after its type. Example: AccessType SNMP gives SNMP Access for
        // both Name and DisplayName.
        String display = accessType + " Access";
        Object portVal = null;
        // A positive port overrides; otherwise the old Port value object is reused, or null when
        // the RSAP had none.
        if (port > 0)
            portVal = port;
        else
        {
            Property p = oldRSAP.getProperty("Port");            
            if (p != null)
                portVal = p.getValueObject();
        }
        
        //mark resources for delete
        // remoteserviceaccesspoint
        oldRSAP.setExistence(false);
        // The old RSAP is queued as non-existent in the same collection that receives its
        // replacement.
        collection.addResourceInstance(oldRSAP.getResourceType(), oldRSAP);
        // accessedvia relationships
        for (int i = 0; i < avRels.length; i++)
        {
            avRels[i].setExistence(false);
            collection.addRelationshipInstance(
            		avRels[i].getRelationshipType(), avRels[i]);
        }
        
        @SuppressWarnings("unchecked")
        Vector<ResourceReference> hosts = new Vector();
        // hosts relationships
        for(int i=0; i<hRels.length; i++)
        {
        	// Host sources are collected before the old links are marked, so the new RSAP is
        	// hosted by the same resources.
        	hosts.add(hRels[i].getSourceReference());
        	hRels[i].setExistence(false);
            collection.addRelationshipInstance(
                hRels[i].getRelationshipType(), hRels[i]);
        }        
        
        ResourceInstance newRSAP = null;
        try
        {
            
            newRSAP = new ResourceInstance(display, null, 
                "RemoteServiceAccessPoint");
            for (int k = 0; oldProperties != null && k < oldProperties.length; k++)
            {
                String propName = oldProperties[k].getName();
                // Name, DisplayName, AccessInfo and Port receive new values only if the old RSAP
                // had them; OID, GUID, ChangedDate, ID and PortProtocol are not copied. Every
                // other property, AccessState and AccessType included, is copied as it is.
                if ("Name".equalsIgnoreCase(propName))
                {
                	newRSAP.setProperty(new Property("Name", display, 1));
                }
                else if ("DisplayName".equalsIgnoreCase(propName))
                {
                	newRSAP.setProperty(new Property("DisplayName", display, 1));
                } else if ("AccessInfo".equalsIgnoreCase(propName))
                {
                	newRSAP.setProperty(new Property("AccessInfo", accessInfo, 1));
                } else if ("Port".equalsIgnoreCase(propName))
                {
                	newRSAP.setProperty(new Property("Port", portVal, 7));
                } else if ( ! "OID".equalsIgnoreCase(propName)
                		 && ! "GUID".equalsIgnoreCase(propName)
                		 && ! "ChangedDate".equalsIgnoreCase(propName)
                		 && ! "ID".equalsIgnoreCase(propName)
                		 && ! "PortProtocol".equalsIgnoreCase(propName))
                {
                	newRSAP.setProperty(oldProperties[k]);
                }
            }
            collection.addResourceInstance(
                "RemoteServiceAccessPoint", newRSAP);
        } catch (ResourceCollectionException e)
        {
            logger.logp(Level.WARNING, CLASSNAME, methodName, 
                "problem adding props to new RSAP", e);
            return false;
        } catch (Exception e)
        {
            logger.logp(Level.WARNING, CLASSNAME, methodName, 
                "problem adding props to new RSAP", e);
            return false;
        }
        
        // build the new relationships
        // accessedvia
        for (int i = 0; avRels != null && i < avRels.length; i++)
        {
            // Each recreated accessedVia link gets Primary true, which
            // getPrimaryServiceAccessPoints requires; a failure setting it is logged and the link
            // is still added.
            RelationshipInstance rel = new RelationshipInstance(null, 
        		"accessedVia");
            ResourceReference sourceRef = avRels[i].getSourceReference();
            rel.setSourceReference(sourceRef);
            rel.setTargetReference(newRSAP);
            try
            {
            	// mark the new accessedVia relationship as primary
                rel.setProperty(new Property("Primary", Boolean.TRUE, 
                    15));
            } catch (ResourceCollectionException e)
            {
                logger.logp(Level.WARNING, CLASSNAME, methodName, 
                    "failed to set primary property on SNMP RSAP's accessedVia relationship", e);
            }
            ResourceInstance sourceInstance = null;
            try {
            	sourceInstance = rcs.getResource(sourceRef);
            } catch (ResourceCachingException e) {
            	if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, methodName, 
                            "Unable to get resource " + sourceRef);
            	}
            }
            // The source resource is queued next to its new link when it can be loaded; a failed
            // load still queues the link.
            if (sourceInstance != null)
                collection.addResourceInstance(sourceInstance.getResourceType(), sourceInstance);
            collection.addRelationshipInstance("accessedVia", rel);
        }
        
        // hosts
        for (int j = 0; hosts != null && j < hosts.size(); j++)
        {
            // Recreated hosts links carry no properties.
            RelationshipInstance rel = new RelationshipInstance(null, 
                "hosts");
            
            rel.setSourceReference(hosts.get(j));
            rel.setTargetReference(newRSAP);
          
	       collection.addRelationshipInstance("hosts", rel);
           
        }
        return true;
    }
    
    private ResourceInstance getIPProtocolEndpoint(ResourceInstance switchResource)
    {
        // Returns the hosted IPProtocolEndpoint only when exactly one exists; zero, several or a
        // lookup failure log a warning and return null.
        String methodName = "getIPProtocolEndpoint()";
        rcs = getRCS();
        ResourceInstance [] resources = null;
        ResourceInstance ipProtocolInstance = null;
        
        if (logger.isLoggable(Level.FINE))
        {
            logger.logp(Level.FINE, CLASSNAME, methodName,"\nSwitch Instance: \n" + switchResource);
        }
        
        // Get the list of IPProtocolEndpoints from the Switch resource
        try
        {
            resources = 
                rcs.getRelatedResources(
                		switchResource.getResourceReference(), 
                		"hosts", 
                		"IPProtocolEndpoint");
        } catch (ResourceCachingException e)
        {
            logger.logp(Level.WARNING, CLASSNAME, methodName, "problem getting related IPProtocolEndpoint", e);
            return ipProtocolInstance;
        }
        
        // Make sure we have exactly 1 IP Protocol Endpoint
        if (resources != null && resources.length == 1) {
        	ipProtocolInstance = resources[0];
        	return ipProtocolInstance;
        } else {
            logger.logp(Level.WARNING, CLASSNAME, methodName, "couldn't find IPProtocolEndpoint");
            return ipProtocolInstance;
        }
    }

    /**
     * mark old IPProtocolEndpoint as unmanaged (no other changes required)
     */
    private boolean updateIPProtocolEP(ResourceCollection collection, ResourceInstance ipInstance, String propName, String ipAddress)
    {
        // Only sets IsManagement false on the existing endpoint and queues it; its address
        // properties are left as they were.
        String methodName = "updateIPProtocolEP";
        
        boolean updated = false;
        
        try
        {
        	ipInstance.setProperty(new Property("IsManagement", Boolean.FALSE, 15));
        	
            collection.addResourceInstance(ipInstance.getResourceType(), ipInstance);
            updated = true;
        } catch (ResourceCollectionException e)
        {
            logger.logp(Level.WARNING, CLASSNAME, methodName, "problem creating updated IPProtocolEndpoint", e);
        }
        return updated;
    }    
    
    /**
     * create new IPProtocolEndpoint, set properties, and create hosts relationship with Switch resource
     */
    private boolean addIPProtocolEP(ResourceCollection collection, ResourceInstance csInstance, String propName, String ipAddress)
    {
        // The new endpoint has an empty resource name, a Name equal to the address and
        // IsManagement true; the address goes into IPv6Address when it contains ':', otherwise
        // IPv4Address. A hosts link from the switch is queued with it.
        String methodName = "addIPProtocolEP";
        
        boolean updated = false;
        
        try
        {
            ResourceInstance ipInstance = new ResourceInstance("", null, 
                    "IPProtocolEndpoint");
            ipInstance.setProperty(new Property("Name", ipAddress, 1));
            ipInstance.setProperty(new Property("IsManagement", Boolean.TRUE, 15));
          	if ( ipAddress.contains(":") ) {
          		ipInstance.setProperty(new Property("IPv6Address", ipAddress, 1));
          	}
          	else {
          		ipInstance.setProperty(new Property("IPv4Address", ipAddress, 1));
          	}
           	collection.addResourceInstance(ipInstance.getResourceType(), ipInstance);
          	
            RelationshipInstance hostsRelationship = new RelationshipInstance(null, "hosts");
            hostsRelationship.setSourceReference(csInstance);
            hostsRelationship.setTargetReference(ipInstance);
            collection.addRelationshipInstance("hosts", hostsRelationship);
            updated = true;
        } catch (ResourceCollectionException e)
        {
            logger.logp(Level.WARNING, CLASSNAME, methodName, "problem creating updated IPProtocolEndpoint", e);
        }
        return updated;
    }
    
    /**
     * requestAccess after the ip address is modified.
     */
    void snmpRequestAccess()
    {
    	// Looks up the first hosted SNMP RSAP, fetches stored identities of two credential types
    	// for its AccessInfo, chooses community names and queues an SnmpAccessQueueElement.
    	// Without an SNMP RSAP nothing happens; the access result is applied later on a pool
    	// thread.
    	String sourceMethod = "snmpRequestAccess";
    	
        ResourceInstance switchInstance = this.getResourceInstance();
    	String guid  = switchInstance.getResourceId();
	    ResourceReference snmpRsapRef = getSnmpRsap(switchInstance);

	    if ( snmpRsapRef == null )
	    	return;

		List<String> communitynames = 	new ArrayList<String>();
	    String accessInfo = getPropertyString(snmpRsapRef, 
	    		"AccessInfo");
        String accessType = "SNMP";
        List<Integer> credentialTypes = new ArrayList<Integer>();
    	credentialTypes.add(new Integer(4));
    	credentialTypes.add(new Integer(3));
    	IUsmiClientService clientService = SwitchManageableEndpointPlugin.getClientService();
        List<IIdentity> identityList = 
            clientService.getCredentials(accessInfo, accessType, credentialTypes);
        if (identityList != null && identityList.size() > 0 )
        {
        	logger.logp(Level.FINE, CLASSNAME, sourceMethod, "found identity, size = " + identityList.size() );
        }
        logger.logp(Level.FINE, CLASSNAME, sourceMethod, "no identity, request access using default " );
        HashMap<String, String> communities = SwitchManageableEndpointFactory.getCommunities();
        // A community stored for this switch GUID by the factory is removed as it is used, so it
        // is tried only once. Otherwise the user-defined names are used with public appended when
        // absent. Example: [ops] becomes [ops, public].
        if(communities != null && communities.containsKey(guid))
        {
        	communitynames.add(communities.remove(guid));
        }
        else
        {
        	communitynames = SwitchManageableEndpointFactory.getUserDefinedCommunityNames();
        	if(communitynames != null && !communitynames.contains("public"))
        	{	
        		communitynames.add("public");
        	}	
        }	
		if(snmpRsapRef != null)
		{
		    SnmpAccessQueueElement element = new SnmpAccessQueueElement(communitynames, identityList, snmpRsapRef);
			ThreadPoolExecutor threadPool = this.getThreadPoolExecutor();
			threadPool.execute(element);
		}            
    }
        
    private ResourceReference getSnmpRsap(ResourceInstance sourceInstance)
    {
        // Takes the first reference the criteria return; null when none match or the lookup fails.
        ResourceReference rsap = null;
        String sourceMethod = "getSnmpRsap";
        
        try
        {
            ResourceListCriteria resourceListCriteria = getSnmpRsapCriteria(sourceInstance);
            
            ResourceReference[] refs = null;
            
            refs = rcs.getResourceReferences(resourceListCriteria);
            
            if (refs!=null && refs.length>0)
            {
                rsap = refs[0];
                if (logger.isLoggable(Level.FINE))
                {
                    logger.logp(Level.FINE, CLASSNAME, sourceMethod, 
                    		"Find snmp resource: " + rsap.getResourceId());
                }

            }
        }
        catch(ResourceCachingException e)
        {
            if (logger.isLoggable(Level.INFO))
            {
                logger.logp(Level.INFO, CLASSNAME, sourceMethod, 
                		"Not host SNMP RemoteServiceAccessPoint.");
            }
            if (logger.isLoggable(Level.FINE))
            {
                logger.throwing(CLASSNAME, sourceMethod, e);
            }
        }

        return rsap;
    }
    
    private ResourceListCriteria getSnmpRsapCriteria(ResourceInstance sourceInstance)
    {
    	// Matches RSAPs with AccessType equal to SNMP that are targets of a hosts link whose
    	// source is this resource, by ID and type.
    	ResourceListCriteria resourceListCriteria = new ResourceListCriteria();

   	    ResourceFilter rsapFilter = new ResourceFilter("RemoteServiceAccessPoint");
        rsapFilter.setFilterString("AccessType=='SNMP'");

        RelationshipFilterClause relClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

        RelationshipFilter relFilter = new RelationshipFilter("hosts");
        ResourceFilter sourceFilter = new ResourceFilter(sourceInstance.getResourceId(), 
				sourceInstance.getResourceType());
        relFilter.setSourceResourceFilter(sourceFilter);
        
        relClause.addRelationshipFilter(relFilter);
        
        rsapFilter.addRelationshipFilterClause(relClause);

        resourceListCriteria.addResourceFilter(rsapFilter);
        return resourceListCriteria;
    }
    
    private static String getPropertyString(ResourceInstance resource, String propName)
    {
        // Null when the property is absent; the resource passed in must not be null.
        String value = null;
        Property accessInfoProp = 
            resource.getProperty(propName);
        if (accessInfoProp != null)
        {
            value = accessInfoProp.getValue();
        }
        return value;

    }

    private static String getPropertyString(ResourceReference resourceReference, String propName)
    {
        // Loads the resource through the static cache; a null reference or any failure returns
        // null after a warning.
        String sourceMethod = "getPropertyString(reference,propName)";
        ResourceInstance resource = null;
        String value = null;
        
        if (resourceReference != null) {
        	try
        	{
        		resource = rcs.getResource(resourceReference);
        		value = getPropertyString(resource, propName);
        	}
            catch(ResourceCachingException e)
            {
                if (logger.isLoggable(Level.WARNING))
                {
                    logger.logp(Level.WARNING, CLASSNAME, sourceMethod, 
                    		"Fail to add SNMP credential.");
                }
                if (logger.isLoggable(Level.FINE))
                {
                    logger.throwing(CLASSNAME, sourceMethod, e);
                }
            }
        	catch(Exception e)
            {
                if (logger.isLoggable(Level.WARNING))
                {
                    logger.logp(Level.WARNING, CLASSNAME, sourceMethod, 
                    		"Fail to add SNMP credential.");
                }
                if (logger.isLoggable(Level.FINE))
                {
                    logger.throwing(CLASSNAME, sourceMethod, e);
                }
            }
        }
        return value;
    }
    
    /**
     * A SnmpAccessQueueElement runs an SNMP request access on the switch's SNMP
     * access point and updates its access and communication states. 
     */
    public class SnmpAccessQueueElement implements Runnable {
        
        /**
         * Community names handed to the SNMPServiceAccessPoint built in run.
         */
        private List<String> communityNames = null;
        
        private ResourceReference snmpRsapReference = null;
        
        /**
         * Resolved once in the constructor on the caller's thread, so run does not see a later
         * change to the RSAP's AccessInfo.
         */
        private String accessInfo = null;
        
        /**
         * Stored identities found for the RSAP; a non-empty list alone makes run report Unlocked.
         */
        private List<IIdentity> identities = null;
        
        /**
         * Without identities only a zero result from requestAccess unlocks the RSAP.
         */
        public SnmpAccessQueueElement(List<String> names, ResourceReference reference)
        {
            communityNames = names;
            snmpRsapReference = reference;
            accessInfo = getPropertyString(reference, 
            		"AccessInfo");
        }
        
        public SnmpAccessQueueElement(List<String> names, List<IIdentity> identitylist, ResourceReference reference)
        {
            communityNames = names;
            identities = identitylist;
            snmpRsapReference = reference;
            accessInfo = getPropertyString(reference, 
            		"AccessInfo");
        }
        
        @Override
        public void run() 
        {
            String methodName = "run";
            IServiceAccessPoint isap = new SNMPServiceAccessPoint(communityNames);
			// Defaults used when requestAccess throws: result 5, Locked and communication state 3.
			int result = 5;
			
			String accessResult = "Locked";	
			int commState = 3;
			
			try
			{
			    result = isap.requestAccess(accessInfo, null, null, null);
			}
			catch (RuntimeException e)
			{
				logger.logp(Level.SEVERE, CLASSNAME, "run", 
						"uncaught RuntimeException" 
						+ " during request access on SAP w/ accessInfo=" 
						+ accessInfo , e);
			}
			
			// Example: result 5 with two stored identities still gives Unlocked and 2; result 0
			// with none also gives Unlocked; result 5 with none stays Locked and 3.
			if ( result ==0 || (identities != null && identities.size() > 0 ) )
			{
				// result == 0 means credential communityname is good
	 			accessResult = "Unlocked";
	 			commState = 2;
	 			if(logger.isLoggable(Level.FINE))
	 			{
	 				logger.logp(Level.FINE, CLASSNAME, "run", " result = " + result + " \n identities " + identities  );
	 			}
			}
		 		
			if(logger.isLoggable(Level.FINE))
			{
				logger.logp(Level.FINE, CLASSNAME, "run", " accessResult = " + accessResult + " \n identities " + identities  );
			}
			// Writes the RSAP's states straight to the cache, then recomputes the switch access
			// state from all state-bearing RSAPs.
			updateRSAP(snmpRsapReference, accessResult, commState);
			updateSwitchMepAccessState();
             			
        }
        
    }
    
    public void updateSwitchMepAccessState()
	{
    	// determineMEPAccessState returns one of three strings, so setAccessState is reached on
    	// every call.
    	String sourceMethod = "updateSwitchMepStates";
		Collection<ResourceInstance> saps = getServiceAccessPointsForStates();
		String accessState = determineMEPAccessState(saps);
		if(logger.isLoggable(Level.FINE))
			logger.logp(Level.FINE, CLASSNAME, sourceMethod, " accessState = " + accessState );
		if(accessState != null)
			setAccessState(accessState);

	}
    
    /**
     * Sets the mep communication state from the states of its service access points.
     */
    void updateSwitchMepCommState()
	{
		// Uses the same SAP list as the access state; a null result from the superclass rule
		// leaves the communication state as it was.
		String sourceMethod = "updateSwitchMepCommState()";
		Collection<ResourceInstance> saps = getServiceAccessPointsForStates();
		Number commState = DefaultSAPManageableEndpoint.determineMEPCommunicationState(saps);
		if(logger.isLoggable(Level.FINE))
			logger.logp(Level.FINE, CLASSNAME, sourceMethod, " commState = " + commState );
		printMepCommProp(sourceMethod);		

		if(commState != null)
			setCommunicationState(commState.intValue());
		printMepCommProp(sourceMethod);
	}
    
    /**
     * determineMEPAccessState:
     * If SAPs are both unlocked and locked, the MEP is partially locked.
     * If one or more SAPs are unlocked and none locked, the MEP is unlocked.
     * Otherwise the MEP is locked. SAPs that are not applicable are ignored;
     * SAPs without an access state count as locked.
     * @param saps
     * @return the access state of the MEP
     */
    public static String determineMEPAccessState(
    		Collection<ResourceInstance> saps)
    {   
    	// Example: Unlocked, Locked and NotApplicable count one each way and give PartiallyLocked;
    	// only NotApplicable SAPs, or an empty collection, give Locked. Any value other than
    	// Unlocked or NotApplicable, Unknown included, counts as locked.
    	logger.log(Level.FINEST, "Determining access state of MEP based on SAPs");
    	
    	String sourceMethod = "determineMEPAccessState(Collection<ResourceInstance> saps)";
		int unlockedSAPs = 0;
		int lockedSAPs = 0;
		for(ResourceInstance sap : saps)
		{
	        if(logger.isLoggable(Level.FINEST))
	        logger.logp(Level.FINE, CLASSNAME, sourceMethod, "current sap is : " + sap );

			Property property = sap.getProperty("AccessState");
			String accessState = null;
			if(property != null && (accessState = property.getValue()) != null)
			{
				if(logger.isLoggable(Level.FINEST))
        	        logger.logp(Level.FINE, CLASSNAME, sourceMethod, "access state is : " + accessState );
				if("Unlocked".equalsIgnoreCase(accessState)) {
					unlockedSAPs++;
				}
				else if ( ! "NotApplicable".equalsIgnoreCase(accessState))
				{
					lockedSAPs++;
				}
			}
			else
			{
				lockedSAPs++;
		        if(logger.isLoggable(Level.FINEST))
		        logger.logp(Level.FINE, CLASSNAME, sourceMethod, "access state is null." );
			}
		}	
		if(logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, 
					"Unlocked SAPs: " + unlockedSAPs
					+ " Locked SAPs " + lockedSAPs);
	    
		
		if(unlockedSAPs > 0 && lockedSAPs > 0)
			return "PartiallyLocked";
		else if(unlockedSAPs > 0)
			return "Unlocked";
		else
			return "Locked";
	}
	
	/**
	 * Update the access state and communication state properties of the rsap.
	 * 
	 * @param rsapReference
	 * @param accessState
	 * @param communicationState
	 */
	private void updateRSAP(ResourceReference rsapReference, String accessState, int communicationState)
	{
		// Reads the RSAP afresh from the cache and writes only properties that differ; a null or
		// empty accessState or a negative communicationState leaves that property alone. Example:
		// stored Locked and 3 with new Unlocked and 2 sets both and calls changeResource once;
		// identical values skip the write.
		if(rsapReference == null)
		    return;
        
		String sourceMethod = "updateRSAP";
        ResourceInstance rsapInstance = null;
		boolean isChanged = false;
		if(logger.isLoggable(Level.FINE))
			logger.logp(Level.FINE, CLASSNAME, sourceMethod, "access state = " + accessState + ", communication State = " + communicationState);
		try
		{
			rsapInstance = rcs.getResource(rsapReference);
			String oldAccessState = getPropertyString(rsapInstance, 
				"AccessState");
			String oldCommString = getPropertyString(rsapInstance, 
				"CommunicationState");
	        if(logger.isLoggable(Level.FINEST))
        		logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "old access state = " + oldAccessState +", old comm state = " + oldCommString );

			int oldCommState = 0;
			// A missing CommunicationState counts as 0; a non-numeric value throws
			// NumberFormatException, caught by the last handler, so nothing is written.
			if(oldCommString != null)
				oldCommState = Integer.parseInt(oldCommString);
			if(logger.isLoggable(Level.FINEST))
        		logger.logp(Level.FINEST, CLASSNAME, sourceMethod, " oldCommState = " + oldCommState );
			if(accessState != null
					&& accessState.length() > 0
						&&  (oldAccessState == null || 
								! oldAccessState.equalsIgnoreCase(accessState)))
			{
				rsapInstance.setProperty(new Property(
				    "AccessState", accessState, 1));
				isChanged = true;
			}
			
			if(communicationState >= 0
					&& communicationState != oldCommState)
			{
				rsapInstance.setProperty(new Property(
				    "CommunicationState", 
				    Integer.valueOf(communicationState), 7));
				isChanged = true;
			}
			
			if(isChanged)
				rcs.changeResource(rsapInstance);
		}
        catch(ResourceCachingException e)
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, 
                		"Fail to add SNMP credential.");
            }
            if (logger.isLoggable(Level.FINE))
            {
                logger.throwing(CLASSNAME, sourceMethod, e);
            }
        }
		catch(ResourceCollectionException e)
		{
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, 
                		"Fail to add SNMP credential.");
            }
            if (logger.isLoggable(Level.FINE))
            {
                logger.throwing(CLASSNAME, sourceMethod, e);
            }
		}
    	catch(Exception e)
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, 
                		"Fail to add SNMP credential.");
            }
            if (logger.isLoggable(Level.FINE))
            {
                logger.throwing(CLASSNAME, sourceMethod, e);
            }
        }
	}

    @Override
    public void destroy()
    {
    	// Deletes the resources reached from this switch, minus those it keeps, through one
    	// recursive-delete collection, then runs the superclass cleanup even when that update
    	// fails.
    	String sourceMethod = "destroy";
    	try
    	{
    		ResourceInstance resInst = getResourceInstance();
    		
    		ResourceCollection rc = new ResourceCollection();
    		ResourceReference [] relatedResources = getResourcesToDelete(resInst.getResourceReference());
    		rc.setRecursiveDelete(true);
    		if ( relatedResources != null )
    		{
	    		for ( ResourceReference ref : relatedResources )
	    		{
		    		// The switch's own reference is left to super.destroy.
		    		if ( !ref.equals(getResourceReference()) ) {
		    			ResourceInstance resource = new ResourceInstance(ref);
		    			ref.setExistence(false);
		    			rc.addResourceInstance(ref.getResourceType(), resource);
		    		}
	    		}
    		}
    		updateResourceCollection(rc);
    	} catch (ResourceCachingException e) {
    		if (logger.isLoggable(Level.WARNING)) {
    			logger.logp(Level.WARNING, CLASSNAME, sourceMethod,"Fail to remove resource.");
    		}
    		if (logger.isLoggable(Level.FINEST))
                logger.throwing(CLASSNAME, sourceMethod, e);
    	}
        super.destroy();
    }    
    
    private ResourceReference[] getResourcesToDelete(ResourceReference resRef)
    {
        // Walks links up to depth 10 and adds each target to the delete list, except that slots
        // plugged into by a Chassis or PhysicalPackage are kept, and for RaidController contains
        // PhysicalPackage the controller is deleted unless a StorageSubsystem relates to it, in
        // which case it is kept.
        String sourceMethod = "getResourcesToDelete";
        logger.entering(CLASSNAME, sourceMethod);
        List<ResourceReference> references = new ArrayList<ResourceReference>();
        Collection <RelationshipInstance> relationships = findRelationships(resRef, 10);
        String buffer = relationshipsToString(relationships);
        if ( logger.isLoggable( Level.FINEST ) ) {
	        logger.logp(Level.FINEST, CLASSNAME, "getResourcesToDelete",
	                "Found the following Relationships:\n" + buffer);
        }
        //RaidController contains PhysicalPackage
	    //StorageSubsystem contains RaidController
	    //StorageSubsystem contains PhysicalPackage

	    List <ResourceReference> 	omitFromList	= new ArrayList <ResourceReference> ();
	    // Example: Switch contains PhysicalPackage P and Chassis plugsInto Slot S leave P on the
	    // delete list and S on the kept list.
	    for ( RelationshipInstance relationship : relationships )
        {
            ResourceReference src = relationship.getSourceReference();
            ResourceReference tgt = relationship.getTargetReference();
            String relType = relationship.getRelationshipType();
            if ( logger.isLoggable( Level.FINEST ) )
            logger.logp(Level.FINEST, 
            	CLASSNAME, 
            	sourceMethod, 
            	"\n current relationship.\n" + relationship.toString() + "\n" );
                        
	    	//slots need to stay
            if ( tgt.getResourceType().equalsIgnoreCase("Slot")
            	&& relType.equalsIgnoreCase(SwitchManageableEndpoint.RELATIONSHIP_PLUGSINTO)
            	&& ( ( src.getResourceType().equalsIgnoreCase("Chassis") )
                 || ( src.getResourceType().equalsIgnoreCase(RESOURCE_PHYSICAL_PACKAGE) ) ) )
            {
            	omitFromList.add(tgt);
            	continue;
            }	
            
            //physicalPackages needs to stay around if they are in used by other resources such as 
            //other physicalpackages, storagesphysicaldisk, storagCard, and storageSubsystem
            else if ( src.getResourceType().equalsIgnoreCase(RESOURCE_RAIDCONTROLLER) 
             		&& relType.equalsIgnoreCase(SwitchManageableEndpoint.RELATIONSHIP_CONTAINS) 
             		&& tgt.getResourceType().equalsIgnoreCase(RESOURCE_PHYSICAL_PACKAGE) )
            {
                ResourceReference [] rdResources = null;
            	try {
            		// A lookup failure adds neither the controller nor the package, and the loop
            		// moves on to the next link.
            		rdResources = rcs.getRelatedReferences(
            				src, RELATIONSHIP_CONTAINS,RESOURCE_STORAGE_SUBSYSTEM);  
                		if ( rdResources != null && rdResources.length > 0 )
                		{
                			if ( logger.isLoggable( Level.FINEST ) )
                				logger.logp(Level.FINEST, CLASSNAME, sourceMethod,"\n\n\n found storageSubsystem contains raidcontroller relationship" );
                			omitFromList.add(src);                			
                			continue;
                		}
                		if ( logger.isLoggable( Level.FINEST ) )
                			logger.logp(Level.FINEST, CLASSNAME, sourceMethod,"\n\n\n no storageSubsystem contains raidcontroller found." );
                		if (! references.contains(src))
                			references.add(src);
                		continue;
            	} catch (ResourceCachingException e) {
            		if (logger.isLoggable(Level.WARNING))
                		logger.logp(Level.WARNING, CLASSNAME, sourceMethod,"Error on getting storageSubsystem contains RaidController.");
            	}
            }	
               
            else if (!references.contains(tgt))
            {
                references.add(tgt);
            }
        }

	 if ( logger.isLoggable( Level.FINEST ) )
	 {
    	logger.logp(Level.FINEST, CLASSNAME, sourceMethod, 
    			"Resources found=\n" + resourcesToString(references ) );
    	logger.logp(Level.FINEST, CLASSNAME, sourceMethod,  
    			"Resources omitted: " + resourcesToString(omitFromList) );
	 }
    
	// A reference that is both added and omitted is kept, because omitted entries are subtracted
	// last.
	references.removeAll( omitFromList );

    	if ( logger.isLoggable( Level.FINEST ) )
    	{
    	logger.logp(Level.FINEST, CLASSNAME, sourceMethod, 
    			"Resources to Delete=\n" + resourcesToString(references ) );
            logger.exiting(CLASSNAME, "getResourcesToDelete");
    	}
        return references.toArray(
        	new ResourceReference[references.size()] );
    }
    
    protected Collection<RelationshipInstance> findRelationships(
	        ResourceReference resRef, 
	        int depth)
    {
        // Depth-limited search: each level gathers contains and plugsInto links out of resRef plus
        // RaidController contains resRef links into it, then recurses on each link's target with
        // one less depth. Depth 0 returns an empty list. Deeper links are listed before the link
        // that led to them, and duplicates are skipped by equality.
        String sourceMethod = 
        	"findRelationships(" + resRef 
        	+ ", " + depth + ")";
        ResourceCachingService rcs = getRCS();
        logger.entering(CLASSNAME, sourceMethod, new Object [] {resRef, new Integer(depth)});
        List <RelationshipInstance>relationshipList =
            new ArrayList <RelationshipInstance>();
        if (depth == 0)
        {
            logger.exiting(CLASSNAME, sourceMethod);
            return relationshipList;
        }
        RelationshipListCriteria relCriteria = new RelationshipListCriteria();
        ResourceFilter resFilter = new ResourceFilter(resRef.getResourceId(),
            resRef.getResourceType());
        for (String relationshipType : RELATIONSHIP_LIST)
        {
            RelationshipFilter relFilter = new RelationshipFilter(
                relationshipType);
            relFilter.setSourceResourceFilter(resFilter);
            relCriteria.addRelationshipFilter(relFilter);
            // Reference comparison works because relationshipType comes from RELATIONSHIP_LIST,
            // which holds this same constant object.
            if(relationshipType == RELATIONSHIP_CONTAINS)
            {
                relFilter = new RelationshipFilter(relationshipType);
                ResourceFilter sourceFilter = new ResourceFilter(RESOURCE_RAIDCONTROLLER);
                relFilter.setSourceResourceFilter(sourceFilter);
                relFilter.setTargetResourceFilter(resFilter);
                relCriteria.addRelationshipFilter(relFilter);
            }
        }          
        RelationshipInstance[] relationships = null;
        try
        {
            // A failed lookup is treated as no links at this level.
            relationships = rcs.getRelationships(relCriteria);
        }
        catch(ResourceCachingException e)
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, 
                "Fail to get relationship.");
            }
            if (logger.isLoggable(Level.FINE))
            {
                logger.throwing(CLASSNAME, sourceMethod, e);
            }
        }
        if (relationships == null)
        {
            relationships = new RelationshipInstance[0];
        }
        for (RelationshipInstance relationship : relationships)
        {
            ResourceReference tgtRef = relationship.getTargetReference();
            // For an incoming RaidController link the target is resRef itself, so the recursion
            // repeats this query one level shallower until the depth runs out.
            Collection <RelationshipInstance> recursiveRelationships
                = findRelationships(tgtRef, depth-1);
            for (RelationshipInstance candidate : recursiveRelationships)
            {
                if (!relationshipList.contains(candidate))
                {
                    relationshipList.add(candidate);
                }
            }
            if (!relationshipList.contains(relationship))
            {
                relationshipList.add(relationship);
            }
        }
        logger.exiting(CLASSNAME, sourceMethod);
        return relationshipList;
    }
    
    private String resourcesToString( Collection <ResourceReference>resRefs )
    {
        // Formats each reference as Type(internal ID), one per line, for FINEST logs.
        StringBuffer buffer = new StringBuffer();
        for(ResourceReference resRef : resRefs)
        {
            String resType = resRef.getResourceType();
            String resMoid = resRef.getInternalId().toString();
            buffer.append(resType);
            buffer.append("(");
            buffer.append(resMoid);
            buffer.append(")\n");
        }
        return buffer.toString();
    }
    
    private String relationshipsToString( Collection <RelationshipInstance>relationships )
    {
        // Formats each link as Source(ID) type Target(ID), one per line.
        StringBuffer buffer = new StringBuffer();
        for(RelationshipInstance relationship : relationships)
        {
            ResourceReference src = relationship.getSourceReference();
            ResourceReference tgt = relationship.getTargetReference();
            String srcType = src.getResourceType();
            String tgtType = tgt.getResourceType();
            String relationshipType = relationship.getRelationshipType();
            String srcMoid = src.getInternalId().toString();
            String tgtMoid = tgt.getInternalId().toString();
            buffer.append(srcType);
            buffer.append("(");
            buffer.append(srcMoid);
            buffer.append(") ");
            buffer.append(relationshipType);
            buffer.append(" ");
            buffer.append(tgtType);
            buffer.append("(");
            buffer.append(tgtMoid);
            buffer.append(")\n");
        }
        return buffer.toString();
    }

    private void printMepCommProp(String methodname)
    {

        // Builds the dump only when FINEST is enabled and then emits it at FINE. The endpoint's
        // CommunicationState and AccessState are read through getProperty, which hands both to the
        // superclass.
        if ( logger.isLoggable( Level.FINEST ) )
        {
        	StringBuffer logString= new StringBuffer("\n\n\n in SwitchManageableEndpoint." + methodname+", resource id = " + getGUID()+", resource name = "+getResourceInstanceProperty("Name", null)+ "\n");
        	logString.append(", Mep comm property is : " + getProperty("CommunicationState", null)
        		+ ", resource comm state = " + getResourceInstanceProperty(
        				"CommunicationState", null)
        		+ "\n");
        	logString.append("accessstate = " + getProperty("AccessState", null) 
        			+ ", resource access state = " + getResourceInstanceProperty("AccessState", null) + "\n");
        	
        	logger.fine(logString.toString());
        	}
        }

    /**
     * ISAPManageableEndpoint.requestAccess
     * Without user and password, access is requested on the primary
     * service access points using their stored credentials; otherwise
     * the request is passed to DefaultSAPManageableEndpoint.
     */
    @Override
    public synchronized void requestAccess(
            String uid, String pwd, String reqID, IActionListener listener) {
    	// Synchronized on the endpoint, so checking and setting isRequestAccessAlive cannot
    	// interleave with the worker's reset, which locks the same monitor. Only when both uid and
    	// pwd are null is the stored-credential path used; a single supplied value also goes to
    	// the superclass.
    	String sourceMethod = "switch.requestAccess";
    	if(logger.isLoggable(Level.FINEST))
    	{
    		logger.entering(CLASSNAME, sourceMethod);
    		logger.logp(Level.FINEST, CLASSNAME, sourceMethod, " uid= " + uid + ", pwd= " + (pwd == null ? "null" : "****") + ", reqID= "+reqID);
    	}
    	if (uid == null && pwd == null)
    	{
    		if(logger.isLoggable(Level.FINEST)){
        		logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "isRequestAccessAlive =" + isRequestAccessAlive);
    		}
            // A second stored-credential request while one is running is answered at once with
            // result 2 and dropped, not queued.
            if (isRequestAccessAlive)
            {
                /* If the queue is already processing a queue element, discard this access 
                 * operation.
                 */
	        	logger.log(Level.FINE, 
	                "A request access operation outstanding, aborting this request access");
	            listener.actionResultNotification(reqID, 
	                2);
            }
            else
            {
                isRequestAccessAlive = true;
        		if(logger.isLoggable(Level.FINEST)){
            		logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Apply credential.");
        		}

            	Runnable accessElement = new ApplyCredentialQueueElement(this, uid, pwd, reqID, listener,
            			Thread.currentThread());
            	// When runInThreadPool reports false the flag is cleared here, because otherwise
            	// only the worker's finally block clears it.
            	if (!runInThreadPool(this, accessElement))
            		isRequestAccessAlive = false;
            }
    	}
    	else {
    		super.requestAccess(uid, pwd, reqID, listener);
    	}
    }    

    /**
     * ApplyCredentialQueueElement is the Runnable used by requestAccess.
     * It requests access on the primary service access points using the
     * credentials stored for them.
     */
    public class ApplyCredentialQueueElement implements Runnable {
        private ISAPManageableEndpoint endpoint = null;
        private String name;
        private String uid;
        private String pwd;
        private String reqID;
        private IActionListener listener;
        private Thread parentThread;
        
        public ApplyCredentialQueueElement(ISAPManageableEndpoint endpoint2, 
                String uid, String pwd, String reqID, IActionListener listener, 
                Thread t) {
            endpoint = endpoint2;
            this.uid = uid;
            this.pwd = pwd;
            this.reqID = reqID;
            this.listener = listener;
            parentThread = t;
        }
        
        /**
         * Runs on a pool thread: copies thread-context values from the requesting thread, builds
         * the AccessInfo-to-credential map, starts one request-access thread per entry and waits
         * for every response. The listener is notified in the finally block in every case, the
         * empty-map return included, and only afterwards is the flag cleared.
         */
        @Override
        public void run() {
        	isRequestAccessAlive = true;
            int overallResult = 5;
            String sourceMethod = "run";
            try
            {
                //propagate any ThreadContext values from the parent thread
                // for example: the active tenant
                ThreadContextService.propagateToThread(
                    Thread.currentThread(), parentThread);
                
                Map<String, AccessInfoBean> sapMap = getAppliedAccessPointMap();
                // No primary RSAP with usable credentials: result 2 is reported through the
                // finally block.
                if( sapMap.size() <= 0)
                {
                    overallResult =  2;
                    if (logger.isLoggable(Level.WARNING))
                    {
                        logger.logp(Level.WARNING, CLASSNAME, sourceMethod, 
                            "No credential is configured for any " +
                            "primary remoteServiceAccessPoints.");
                    }
                    return;
                }
                else if (logger.isLoggable(Level.FINE))
                {
                    logger.logp(Level.FINE, CLASSNAME, sourceMethod, 
                        "Total " + sapMap.size() + " primary " + 
                        "remoteServiceAccessPoints for apply credential.");
                }

                // The listener is sized to the number of entries, so waitForAllResponses blocks
                // until every started thread has answered.
                ServiceAccessPointListener sapListener = 
                    new ServiceAccessPointListener(sapMap.size(), 0);
                ArrayList<PropertyHintList> propertyLists = 
                	new ArrayList<PropertyHintList>(sapMap.size());
                for (String accessInfo : sapMap.keySet()) 
                {
                	AccessInfoBean accessInfoBean = sapMap.get(accessInfo);
                	// SNMP entries carry the empty user and password set by the two-argument
                	// AccessInfoBean constructor.
                	String user = accessInfoBean.getUser();
                	String password = accessInfoBean.getPassword();
                	IServiceAccessPoint sap = accessInfoBean.getIsap();
                	
                    if (logger.isLoggable(Level.FINE))
                    {
                        logger.log(Level.FINE, "Running request access via protocol: " + sap.getProtocol() + ", accessInfo " + accessInfo);
                    }
        			// Create PropertyHintList with appropriate properties from resource instance
        			PropertyHintList propertyList = getPropertyHintListForRequestAccess();
        			// Each thread gets its own hint list tagged with its AccessInfo;
        			// updateAfterRequestAccess later receives all of them together with the
        			// listener's results.
        			propertyList.setAttributeValue(
        					"SAPAccessInfo",
        					accessInfo);
        			propertyLists.add(propertyList);
	
	            	ServiceAccessPointRequestAccessThread ra = 
	            		new ServiceAccessPointRequestAccessThread( sap, accessInfo, user, password, propertyList, sapListener );
	            	ra.start();
                }
                sapListener.waitForAllResponses();
                logger.log(Level.FINE, "RequestAccess listener received all responses: " + name);
                
                overallResult = sapListener.getOverallResult();

                // An in-progress result is updated asynchronously later;
                // otherwise update any state information now
                if (overallResult != 7)
                {
                    updateAfterRequestAccess(propertyLists, sapListener.getResults(), overallResult);
                }
                else
                {
                    logger.log(Level.FINEST, 
                        "Request access in progress, will be updated asynchronously");
                }
            }
            finally
            {
                try
                {
                    listener.actionResultNotification(reqID, overallResult);
                }
                finally
                {
                	synchronized (SwitchManageableEndpoint.this)
                	{
                		isRequestAccessAlive = false;
                	}
                    logger.log(Level.FINE, "Done RequestAccessQueueElement: " + name);
                }
            }
        }
    }

    /*
     * Returns the RemoteServiceAccessPoints that the switch reaches over
     * primary accessedVia relationships.
     */
	List<ResourceInstance> getPrimaryServiceAccessPoints() 
    {
		// Returns targets of accessedVia links from this switch whose RSAP has a non-null
		// AccessClass and whose link carries Primary true; links without Primary are skipped. On
		// failure the list gathered so far is returned.
		String sourceMethod = "getPrimaryServiceaccessPoints";
		
        if(logger.isLoggable(Level.FINE))
            logger.entering(CLASSNAME, sourceMethod);
        
		//get handle to resource caching service
        ResourceCachingService cachingService = 
            BaseResourceCachingService.getInstance();
		
        RelationshipInstance[] relationships = null;
		//make sure query has run at least once, by examining
		//accessclass property.
        ArrayList<ResourceInstance> resources = new ArrayList<ResourceInstance>();
        
        try
        {
            relationships = getRelatedRSAPRelationships(getResourceReference(), 
            	    "AccessClass is-not-null");
            
            if (relationships != null && relationships.length > 0)
            {
                if(logger.isLoggable(Level.FINE))
                    logger.logp(Level.FINE, CLASSNAME, sourceMethod,"Found " + relationships.length + "relationships");

                for(RelationshipInstance curRel:relationships)
                {
                	Property prop = curRel.getProperty("Primary");
                	if(prop!=null)
	                {
	                	// The Primary value object must be a Boolean, since it is cast and unboxed
	                	// directly.
	                	Boolean isPrimary = (Boolean)prop.getValueObject();
	                	if(isPrimary){
    	                    ResourceInstance curResource = cachingService
    	                        .getResource(curRel.getTargetReference());
    	                    resources.add(curResource);
            	            if(logger.isLoggable(Level.FINE))
                	            logger.logp(Level.FINE, CLASSNAME, sourceMethod,
                            		"Find primary "
                        			+ " remoteServiceAccessPoint, current resource "
                        			+ curResource);
            	        }
					}
                }        
            }
            else if(logger.isLoggable(Level.FINE))
            {
                logger.logp(Level.FINE, CLASSNAME, sourceMethod,"No primary accessedvia relationship to remoteServiceAccesPoint found.");
            } 

            if(logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASSNAME, sourceMethod,
                        "Total " + resources.size() + " primary"
                        + " RemoteServiceAccessPoint resource(s) found.");
        }
        catch(ResourceCachingException e)
        {
            if (logger.isLoggable(Level.SEVERE))
            {
                logger.logp(Level.SEVERE, CLASSNAME, sourceMethod, 
                		"Could not find primary remoteServiceAccesspoint.");
            }
            if (logger.isLoggable(Level.FINE))
            {
                logger.throwing(CLASSNAME, sourceMethod, e);
            }
        }catch(Exception ge)
        {
            if (logger.isLoggable(Level.SEVERE))
            {
                logger.logp(Level.SEVERE, CLASSNAME, sourceMethod, 
                		"Could not find primary remoteServiceAccesspoint.");
            }
            if (logger.isLoggable(Level.FINE))
            {
                logger.throwing(CLASSNAME, sourceMethod, ge);
            }
        }	
    	return resources;
    }
    
    private List<String> getPwCredential(ResourceInstance sap)
    {
    	// Returns user then password from the first stored identity of one credential type, or an
    	// empty list for a null SAP, an SNMP SAP or no identities. The identity's credential must
    	// be a PasswordCredential.
    	String sourceMethod = "getPwCredential";
    	List<String> userPwd = new ArrayList<String>();
    	if(sap == null)
    		return userPwd;
    	String accessInfo = getPropertyString(sap, "AccessInfo");
		String accessType = getPropertyString(sap, "AccessType");
		if(logger.isLoggable(Level.FINEST))
		    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, " accesstype = " + accessType +", AcceseInfo = " + accessInfo);
		if("SNMP".equalsIgnoreCase(accessType))
			return userPwd;
    	List<Integer> credentialType = new ArrayList<Integer>();
        
        credentialType.add(new Integer(1));
        IUsmiClientService clientService = 
            SwitchManageableEndpointPlugin.getClientService();
        List<IIdentity> identities = clientService.getCredentials(accessInfo, accessType, credentialType);        	    	
    	
        if( identities != null && identities.size()>0)
        {
    	    if(logger.isLoggable(Level.FINEST))
    	        logger.logp(Level.FINEST, CLASSNAME, sourceMethod, " identities.size= " + identities.size());
    	    IIdentity identity = identities.get(0);
    	    userPwd.add(0, identity.getUserPrincipal());
    	    PasswordCredential credential = (PasswordCredential) identity.getCredential();
        	userPwd.add(1, new String(credential.getPassword() ));
        	if(logger.isLoggable(Level.FINEST))
        	    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "\nUser= " + identity.getUserPrincipal() +", password = ****" );
        }
    	return userPwd;
    }

    /*
     * Helper method used to map isap to user/password.
     * A HashMap is created with accessInfo as a key and an object
     * containing isap and uid/pwd as the values. 
     * 
     */
    private Map<String, AccessInfoBean> getAppliedAccessPointMap()
    {
    	// Groups primary RSAPs by access class, asks the registry listener for access points for
    	// those keys, and pairs each access point with the RSAPs found under its protocol. Entries
    	// are keyed by AccessInfo, so of two RSAPs with the same AccessInfo the later one is kept.
    	String sourceMethod = "getAppliedAccessPointMap";
        if(logger.isLoggable(Level.FINE))
            logger.entering(CLASSNAME, sourceMethod);

		Map<String, Set<ResourceInstance>> accessClassToResources
			= mapAccessClassToSAPResources(getPrimaryServiceAccessPoints());
		
		HashMap<String, AccessInfoBean> accessPointMap = new HashMap<String, AccessInfoBean>();
		ArrayList<String> accessClasses = new ArrayList<String>();
		accessClasses.addAll(accessClassToResources.keySet());
		Collection<IServiceAccessPoint> isapCollection = 
			getServiceAccessPointRegistryListener().getAccessPointsForProtocols(accessClasses);
		if(logger.isLoggable(Level.FINEST))
		    logger.logp(Level.FINE, CLASSNAME, sourceMethod, " SAP count:  ", Integer.valueOf(isapCollection.size()));
		for (IServiceAccessPoint sap : isapCollection)
		{	
			Set<ResourceInstance> resources = accessClassToResources.get(sap.getProtocol());
			String accessInfo = null;
			if (resources == null || resources.isEmpty())
			{
				continue;
			}
			
			for (ResourceInstance sapInstance : resources)
			{
				accessInfo = getPropertyString(sapInstance,
						"AccessInfo");
				String accessType = getPropertyString(sapInstance, "AccessType");
				

				if (accessInfo == null) {
					if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, sourceMethod, 
						"Access info was null for ", sapInstance);
					}
					continue;
				}
	    		AccessInfoBean infoBean = new AccessInfoBean(accessInfo , sap);
	    		List<String> userPwd = getPwCredential(sapInstance);
	    		// Non-SNMP RSAPs without a stored user and password are left out, while SNMP ones
	    		// are kept without credentials. Example: a CIM RSAP with no identity is skipped,
	    		// an SNMP RSAP is added.
	    		if( ! "SNMP".equalsIgnoreCase(accessType))
				{
		    		if(userPwd.size() <=0)
		    			continue;		    		
		    		infoBean.setUser(userPwd.get(0));
		    		infoBean.setPassword(userPwd.get(1));
				}
				if(logger.isLoggable(Level.FINEST))
				    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "\n resource: " + sapInstance +"\n infoBean = " + infoBean.toString() );
				accessPointMap.put(accessInfo, infoBean);
			}
		}
		return accessPointMap;
    }

    /**
     * Pairs an AccessInfo with the access point and credentials used to request access on it;
     * toString masks the password.
     */
    private class AccessInfoBean
    {
    	String accessInfo;
    	String user;
    	String password;
    	IServiceAccessPoint isap;
    	
    	public AccessInfoBean(String info, IServiceAccessPoint sap)
    	{
    		// User and password default to empty strings, which SNMP entries keep.
    		this(info, "", "", sap);
    	}
    	
    	public AccessInfoBean( String info, String uid, String pwd, IServiceAccessPoint sap )
    	{
    		accessInfo = info;
    		user = uid;
    		password = pwd;
    		isap = sap;        		
    	}
    	
    	public String getAccessInfo()
    	{
    		return accessInfo;
    	}
    	
    	public String getUser() {
    		return user;
    	}
    	
    	public void setUser(String user) {
    		this.user = user;
    	}
    	
    	public String getPassword() {
    		return password;
    	}
    	
    	public void setPassword(String password) {
    		this.password = password;
    	}
    	
    	public IServiceAccessPoint getIsap()
    	{
    		return isap;
    	}
    	
    	public void setIsap(IServiceAccessPoint isap)
    	{
    		this.isap = isap;
    	}
    	
    	@Override
    	public String toString()
    	{
    		StringBuffer result = new StringBuffer();
    		result.append("\nAccessInfo: " + accessInfo);
    		result.append("\nuserid : " + user +", \tpassword = " + (password == null ? null : "****"));
    		result.append("\nISAP.getProtocol = " + isap.getProtocol() + "\n");
    		
    		return result.toString();
    	}
    }
    
    /**
	 * Helper method which:
	 * a.) takes a list of service access points and the results from a 
	 * batch of query requests on those service access points
	 * b.) updates attributes of the service access points
	 * 
	 * @param saps
	 * @param results
	 * @param updates
	 */
    public Collection<ResourceInstance> updateSAPsStatusAfterQuerySpec(Collection<ResourceInstance> saps, 
    		List<ServiceAccessPointStatus> results, ResourceCollection updates)
    {
    	// Matches each query result to a SAP by the result ID and decides whether the SAP changed;
    	// changed SAPs go into the caller's updates collection and the returned set, and nothing
    	// is persisted here.
    	String sourceMethod = "updateSAPsStatusAfterQuerySpec";
    	Collection<ResourceInstance> changedSaps = new HashSet<ResourceInstance>();
    	if(results.isEmpty())
			return changedSaps;
		if(saps.isEmpty())
			return changedSaps;

    	Map<String, ResourceInstance> sapMap = createSAPMap(saps);
    	
    	for ( ServiceAccessPointStatus result : results )
    	{
    		String accessInfo = result.getID();
    		ResourceInstance sap = sapMap.get(accessInfo);
    		if (sap == null)
    		{
    			continue;
    		}    			
            int resultValue = result.getResult();
            if(logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                    "\ncurSAP=" + sap + "\nresultValue=" + resultValue);
            
			// The second element of the mapped states is taken as the communication state; a
			// shorter or null array leaves it at 0.
			Integer [] states = mapQueryResultToStates(resultValue);
			int communicationState = 0;
			if ( states != null && states.length > 1 && states[1] != null )
			{
		    	communicationState = states[1];
		    	if(logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "communicationState = " + communicationState);
			}
    		try
    		{
                Property [] props = getQueryResultProperties(resultValue);
                for(int i=0; props != null && i<props.length; i++)
                {
                	if(logger.isLoggable(Level.FINEST))
                    	logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                            "properties[" + i +"]= " + props[i]);
                }
                boolean isChanged = isSAPChanged(props, sap);
                if(logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "isChanged = " + isChanged );

                Property accessProp = sap.getProperty(
                    "AccessState");
                String accessStateStr = null;
                if ( accessProp != null && accessProp.getValue() != null)
                {
                	accessStateStr = accessProp.getValue();
                    logger.logp(Level.FINE, CLASSNAME, sourceMethod, "accessstateStr= " + accessStateStr );
                 }
                if ( logger.isLoggable( Level.FINE ) )
                {
                	logger.logp(Level.FINE, CLASSNAME, sourceMethod,
                		"\n\nisNGP= " + isNGP + "\naccessInfo= " + accessInfo + "\n" +
                		"currentCommunicationState= " + communicationState + "\n" +
                		"accessStateStr= " + accessStateStr + "\n" +
                		"communicationState != CommunicationStateProperty.COMMUNICATION_OK is "+	
                			(communicationState !=  2) + "\n" +
						"!AccessStateProperty.UNLOCKED.equalsIgnoreCase( accessStateStr) is " + 
							(!"Unlocked".equalsIgnoreCase( accessStateStr) ) +"\n\n" );
                }
				if ( isNGP 
						&& accessInfo != null 
						&& (communicationState != 2
							|| ! "Unlocked".equalsIgnoreCase( accessStateStr) )
						&& (accessInfo.startsWith("telnet:")  || accessInfo.startsWith("http:") ) ) 
				{
					logger.logp(Level.FINEST, 
						CLASSNAME,
						sourceMethod,
						"\nupdating accessState for " 
						+ accessInfo
						+ " to AccessStateProperty.NOT_APPLICABLE");
					sap.setProperty(new AccessStateProperty(
						"NotApplicable", Locale.getDefault()) );
					isChanged = true;

					
				}
                if(isChanged)
                {
                    updates.addResourceInstance(sap.getResourceType(), sap);
                    if(logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "\nafter_updates.addResourceInstance,curSAP=" + sap + "\nresult=" + result.getResult());
                    changedSaps.add(sap);
                }
			}
    		catch(ResourceCollectionException e)
    		{
				logger.logp(Level.SEVERE,
						CLASSNAME,
						"updateSAPsStatusAfterQuery",
						"Exception while trying to create properties of a RemoteServiceAccessPoint",
						e);
   			}
    	}
    	return changedSaps;
    }
    public void updateSAPsStatusAfterQuerySpec(ISAPManageableEndpoint mep, 
    		List<ServiceAccessPointStatus> results)
    {
    	// Persists the changes for all of the endpoint's SAPs in one call; a caching failure is
    	// only logged.
    	String sourceMethod = "updateSAPsStatusAfterQuerySpec";
        if(logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "(mep, results)");
        ResourceCollection updates = new ResourceCollection();
        updateSAPsStatusAfterQuerySpec(mep.getServiceAccessPoints(), results, updates);
        
        try
        {
            mep.updateResourceCollection(updates);
        }
        catch(ResourceCachingException e)
        {
            logger.logp(Level.SEVERE,
                    CLASSNAME,
                    "updateSAPsStatusAfterQuery",
                    "Exception while trying to update RemoteServiceAccessPoint resources",
                    e);
        }    	
    }    
	@Override
	public void updateSAPsStatusAfterQuery(List<ServiceAccessPointStatus> results)
	{
    	// Routes the superclass hook to this class's version, so the NotApplicable rule for telnet
    	// and http applies to every query update.
    	String sourceMethod = "updateSAPsStatusAfterQuery(results)";
        if(logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "calling switchMEP.updateSAPsStatusAfterQuery");
		updateSAPsStatusAfterQuerySpec(this, results);
	}        	
}
