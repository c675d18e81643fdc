package com.ibm.usmi.services.discovery.slp.wbem;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryFeedbackListener;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryPlugin;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryQueueElement;
import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;
import com.ibm.usmi.services.slp.service.IUserAgent;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides CIM WBEM discovery for SLP discovery queue elements.
 */
public abstract class WBEMDiscoveryQueueElement extends SLPDiscoveryQueueElement
{


    public static final String COPYRIGHT  = "\n\nLicensed Materials - Property of ACME\n\n" +
            "(C) Copyright ACME Corp. 2007, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "ACME Corp.\n\n\n";
    
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems");
	private static final String CLASSNAME = WBEMDiscoveryQueueElement.class.getName();

	/**
	 * Written as CapabilityType on the CapabilityGroup built for a two-part profile string;
	 * SUBPROFILE_TYPE is used for the Capability built from a three-part string.
	 */
	public static final String PROFILE_TYPE = "CIM.RegisteredProfile";
	public static final String SUBPROFILE_TYPE = "CIM.RegisteredSubProfile";
	/**
	 * Written into every created access point's AccessType, and the value getCIMAccessPoint
	 * matches to find the CIM access point again.
	 */
	protected static final String accessType = "CIM";

	/**
	 * Copied into the AccessClass property of each created access point; it stays null unless an
	 * overload that takes an access class has run on this instance.
	 */
	protected String accessClass = null;

	/**
	 * Null means a service's port is never checked. It is set only by the four-argument overload
	 * and stays in force for later lookups on this instance.
	 */
	private Integer wbemPort = null;
	/**
	 * Becomes true once an https access point is created. After that, createServiceAccessPoint
	 * skips http services and updateRelationships keeps only https access points.
	 */
	private boolean httpsFound = false;

	/**
	 * Compared against the lower-cased URL, so the prefix is removed whatever its case.
	 */
	private static final String SERVICE_WBEM = "service:wbem:";
	private static final WBEMDiscoveryProtocol wbemProtocol = new WBEMDiscoveryProtocol();

	/**
	 * Each CIM Queue Element subclass should have a default of this to true if it supports
	 * registered profiles, but CIM modules for hardware types not supporting registered 
	 * profiles should overwrite this to false
	 */
	protected boolean checkRegisteredProfiles = true;

	/**
	 * The access point most recently created by the current lookup, exposed through getNewSap.
	 */
	private ResourceInstance newSAP = null;

	/**
	 * Constructor
	 * 
	 * @param ipAddress
	 * @param config
	 * 
	 * @deprecated
	 */
	@Deprecated
	public WBEMDiscoveryQueueElement(String ipAddress, SLPConfigurationData config) 
	{
		super(ipAddress, config);
	}



	/**
	 * The constructor.
	 *
	 * @param   moduleDefinition   The definition of the module for this type of system.
	 * @param   attributes  The module attributes used by the queue element for module behavior set by the registry.
	 * @param   ipAddress   The ip address to discover.
	 * @param   config      The SLP configuration data.
	 * @param   listener    The feedback listener for reporting discovery events to the
	 * engine.
	**/
	public WBEMDiscoveryQueueElement(DiscoveryModuleDefinition moduleDefinition, BasicDiscoveryModuleAttributes attributes, String ipAddress, SLPConfigurationData config, AbstractBasicDiscoveryFeedbackListener listener)
	{
		super(moduleDefinition, attributes, ipAddress, config, listener);
	}
	
	/**
	 * Asks the UserAgent for the WBEM services at the IP address of this queue element and
	 * maps their WBEM SLP attributes to property hint lists. No new RemoteServiceAccessPoint
	 * is created here; if asked, the existing CIM access point in the collection is updated.
	 * A RemoteServiceAccessPoint's AccessType property is what specifies the remote protocol
	 * or technology used to access the remote server.
	 *
	 * @return  the property hint lists of the located services, or null if none were located
	 * 
	 */
	protected PropertyHintList [] locateWbemService(ResourceCollection updatedCollection, boolean updateCollection) 
	{
		// Passes createSap as false, so this path only updates an access point already in the
		// collection and never creates one.
		return locateWbemService(updatedCollection, false, updateCollection);
	}


	protected PropertyHintList [] locateWbemService(ResourceCollection updatedCollection, String accessClass, Integer wbemPort, boolean updateCollection) 
	{
		// The port is kept on the instance, so later calls through the other overloads still
		// filter on it.
		this.wbemPort = wbemPort;
		if (logger.isLoggable(Level.FINE))
		{
			logger.log(Level.FINE, 
			         createQueueTraceStatement(CLASSNAME,"locateWbemService", "wbem port to match: " + wbemPort));
		}
		return locateWbemService(updatedCollection, accessClass, updateCollection);
	}


	protected PropertyHintList [] locateWbemService(ResourceCollection updatedCollection, String accessClass, boolean updateCollection) 
	{
		// Stored for createServiceAccessPoint, and the delegation turns creation of access points
		// on.
		this.accessClass = accessClass;
		return locateWbemService(updatedCollection, true, updateCollection);
	}


	protected PropertyHintList [] locateWbemService(ResourceCollection updatedCollection, boolean createSap, boolean updateCollection) 
	{
        final String METHOD = "locateWbemService";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD, "updatedCollection: " + updatedCollection + "createSap:" + createSap + "updateCollection" + updateCollection);
        }
		
		// Cleared first so that getNewSap reports only what this lookup created; it stays null if
		// nothing is created.
		newSAP = null;
		
		InetAddress address = null;
		try {
			// If the name cannot be resolved, the method returns null before any SLP query is
			// made.
			address = InetAddress.getByName(getIpAddress());
		} catch (UnknownHostException e) {
			if(logger.isLoggable(Level.FINE))
				logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME,METHOD,"IP or hostname could not be resolved"));
			
			FfdcLogger.logp(e, this, CLASSNAME, METHOD, 127, new Object[]{"IP or hostname could not be resolved", address});
			
            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASSNAME, METHOD);
            }
			return null;
		}
		
		final IUserAgent userAgent = SLPDiscoveryPlugin.getUserAgentService();
		final String serviceType = wbemProtocol.getServiceType();
		
		if(logger.isLoggable(Level.FINE))
			logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME,METHOD,"service type to query " + serviceType));
        
		// A null or empty result goes to the warning branch, and the method then returns null.
		Service [] services = userAgent.locateServices(address, serviceType, null);

		PropertyHintList [] ahls = null;
		if(services != null && services.length > 0) //if found the services
		{
			// Reset for each lookup so that an https access point from an earlier call does not
			// suppress http services now.
			httpsFound = false;

			// Scratch collection: createServiceAccessPoint adds new access points here, and they
			// reach updatedCollection only through updateRelationships.
			ResourceCollection sapCollection = new ResourceCollection();
			
			if (ahls == null) {
            	if(logger.isLoggable(Level.FINER))
            		logger.log(Level.FINER, createQueueTraceStatement(CLASSNAME,METHOD,"Services located: " + services.length + ", retriving attributes ..."));

            	// One hint list per service, at the same index as its service, so the second pass
            	// can reuse the lists built in the first.
            	ahls = new PropertyHintList[services.length];
            }
            
            // Set by the first https service that matches the queried address, so the first pass
            // handles at most one service and the second pass is skipped.
            boolean exactMatch = false;
			for(int i = 0; i < services.length; i++) //parse through all the services looking for the secure wbem service
			{
				if(ahls[i] == null)
				{
					//retrieve the attributes and write them out to the logger if we are at trace level
					Service service = services[i];
					Attribute [] attr = service.getAttributes();
					
					// When the service reply carried no attributes, they are queried for that
					// service URL at the same single address, using the configured scopes, wait
					// time and multicast/broadcast flags.
					if(attr == null || attr.length <= 0) // attributes were not returned with the service, so query them directly
					{
						InetAddress [] addresses = new InetAddress[1];
						addresses[0] = address;
						
						attr = userAgent.locateAttributes(service.getUrl(), null, addresses, config.getScopes(),config.getMaxWait(), config.isUseMulticast(), config.isUseBroadcast());
					}

					if(logger.isLoggable(Level.FINE))
					{
						String trace = "SLP attributes:";
						for(int j = 0; j < attr.length; j++)
						{
							if(attr[j].getValue() instanceof String[]) {
								trace = trace.concat("\n\t" + attr[j].getTag() + "=" + Arrays.toString((String[])attr[j].getValue()));
							}
							else {
								trace = trace.concat("\n\t" + attr[j].getTag() + "=" + attr[j].getValue());
							}
						}
						logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME,METHOD, service, trace));
					}

					// The list is built from the protocol's attribute definitions and then filled
					// from this service's SLP attributes.
					PropertyHintList ahl = new PropertyHintList(wbemProtocol.getServiceAttributes());
					getPropertyHintListForServiceAttributes(attr, ahl);
					ahls[i] = ahl;
					
					if(logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME,METHOD,service,"Done mapping WBEM SLP attributes " + (i + 1) + " of " + services.length));
				}
				//first pass: if asked and not found yet, handle only the secure wbem service at the queried address (and port, if given)
				if(updateCollection && !exactMatch)
				{
					String accessInfo = (String)ahls[i].getAttributeValue("template-url-syntax");
					if (accessInfo != null) {
						//strip out the "service:wbem:"
						if(accessInfo.toLowerCase().startsWith(SERVICE_WBEM))
					    	accessInfo = accessInfo.substring(SERVICE_WBEM.length());
					    
						try {
							URI uri = new URI(accessInfo);
							String wbemIP = uri.getHost();
							// With no port given, every port passes; otherwise the URL's port must
							// equal it exactly.
							if(wbemPort == null || wbemPort.intValue() == uri.getPort())
							{
								//change the IP address to be universal to what we pinged
						        wbemIP = DiscoveryModuleUtilities.getManageableIPAddress(wbemIP);						    
						        // If the host cannot be mapped to a manageable address, the raw
						        // host from the URL is compared instead.
						        if(wbemIP == null) {
						        	wbemIP = uri.getHost();
						        }
						        String scheme = uri.getScheme().toLowerCase();

							    // Compares the mapped host with the queried address as strings. An
							    // http service or another host is left for the second pass.
							    if(scheme.equals("https") && wbemIP.equals(getIpAddress()))
							    {
								    exactMatch = true;
							    	if (updateCollection) {
								    	if (logger.isLoggable(Level.FINE))
								        {
								    		logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME, "createServiceAccessPoint", services[i], "Found the secure wbem service at the IP address" + (wbemPort != null ? " and port" : "") + " in the first pass"));
								        }
								    	// handleSAPUpdates still applies its own filters; for
								    	// example, in create mode an unreachable port means
								    	// nothing is created even though exactMatch is already
								    	// true.
								    	handleSAPUpdates(createSap, sapCollection, ahls[i], services[i], updatedCollection);
							    	}
							    }
							}												
				    	} catch (URISyntaxException use) {
				    		if (logger.isLoggable(Level.SEVERE)) {
				    			logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME, "createServiceAccessPoint", services[i], "Unable to parse URI from accessInfo: " + accessInfo));
				    		}
				    	}
					}
				}
			}
			
			// Each service is now handed over in order, so the port, https-before-http and
			// reachability checks in createServiceAccessPoint decide what gets created.
			if(!exactMatch && updateCollection) {//didn't find the exact match
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME, "createServiceAccessPoint", "Did not found the secure wbem service at the queried address " + (wbemPort != null ? " and port " : "") + " in the first pass, looking through the services again ..."));
				}
				for (int i = 0; i < services.length; i++) {
					handleSAPUpdates(createSap, sapCollection, ahls[i], services[i], updatedCollection);
				}
			}
			
			// Only the create path uses the scratch collection; the update path has already
			// written into updatedCollection.
			if (createSap) {
				updateRelationships(updatedCollection, sapCollection);
			}
		}
		else
		{
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME,METHOD,"SERVICE NOT FOUND -- service type "+serviceType));
		}

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD);
        }
        
		// Null when the address did not resolve or no service was found. Otherwise there is one
		// hint list per located service, whether or not an access point came from it.
		return ahls;

	}
	
	/**
	 * Creates or updates the access point for one service, then records its registered profiles if
	 * the subclass supports them.
	 */
	private void handleSAPUpdates(boolean createSap, ResourceCollection sapCollection, PropertyHintList ahl, Service service, ResourceCollection updatedCollection) {
		if (createSap) {
			createServiceAccessPoint(sapCollection, ahl, service);
		} else {
			updateServiceAccessPoint(updatedCollection, ahl);
		}
		
		// Profiles are added only when updatedCollection already holds a CIM access point. In
		// create mode, new access points are still in the scratch collection at this point, so an
		// access point created in this lookup does not count.
		if (checkRegisteredProfiles) {
			//check registered profiles
			ResourceInstance sap = getCIMAccessPoint(updatedCollection);
			if(sap != null) {
				Object value = ahl.getAttributeValue("RegisteredProfilesSupported");
				if (value != null) {
					// The attribute value is cast to String[], so it must have been mapped as a
					// string array.
					updateRegisteredProfiles(updatedCollection, (String[])value);
				}
			}
		}
	}
	

	
	/**
	 * Builds at most one RemoteServiceAccessPoint for a service and adds it to sapCollection. A
	 * port mismatch, a lower-priority http service or an unreachable address makes it return
	 * without creating one.
	 */
	private void createServiceAccessPoint(ResourceCollection sapCollection, PropertyHintList ahl, Service service) {
		
        final String METHOD = "createServiceAccessPoint";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD, "sapCollection: " + sapCollection + "ahl" + ahl);
        }
        

        String accessInfo = (String)ahl.getAttributeValue("template-url-syntax");
		if(accessInfo != null)
		{
		    	
		    //strip out the "service:wbem:"
		    if(accessInfo.toLowerCase().startsWith(SERVICE_WBEM))
		    	accessInfo = accessInfo.substring(SERVICE_WBEM.length());
		    
		    try {
			    URI uri = new URI(accessInfo);
				if (logger.isLoggable(Level.FINE))
				{
					logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME,METHOD, service, "wbem uri: " + uri));
				}
				
				String wbemIP = uri.getHost();
				// For example, with wbemPort 5989 and a service URL on port 5988, nothing is
				// created for that service.
				if(wbemPort != null && wbemPort.intValue() != uri.getPort())
				{
					if(logger.isLoggable(Level.WARNING))
						logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME,METHOD, service, "Not creating RemoteServiceAccessPoint because wbem port does not match. Port to match " + wbemPort + ", port from wbem service " + uri.getPort()));
					if (logger.isLoggable(Level.FINER))
		            {
		                logger.exiting(CLASSNAME, METHOD);
		            }
					return;
				}
				
				//change the IP address to be universal to what we pinged
		        wbemIP = DiscoveryModuleUtilities.getManageableIPAddress(wbemIP);						    
		        
		        if(wbemIP == null) {
		        	wbemIP = uri.getHost();
		        }
		        
		        String scheme = uri.getScheme().toLowerCase();
		        //append a trailing /
		        accessInfo = accessInfo + "/";
				if (logger.isLoggable(Level.FINEST))
	            {
					logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME,METHOD, service, "Updated template wbem url: " + accessInfo) );
				}
		
				// https is always accepted, and http only until an https access point has been
				// created in this lookup. If an http service comes before an https one, both are
				// created here, and updateRelationships later drops the http one.
				if ((scheme.equals("https") || (scheme.equals("http") && !httpsFound)))  //if secure OR isn't secure but no secure one was already found
				{
					ResourceInstance sapInstance = null;
					if(logger.isLoggable(Level.FINE))                    
						logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME,METHOD, service, "Creating RemoteServiceAccessPoint -- wbemIP: " + wbemIP + ", IP used to query: " + getIpAddress()));
                    
					sapInstance= new ResourceInstance("", null, "RemoteServiceAccessPoint");
                    
					// If the advertised host differs from the queried address, the queried address
					// is probed at the advertised port and used in its place. If it cannot be
					// reached, no access point is made for this service.
					if(!wbemIP.equals(getIpAddress())){
						if(!isReachable(InetAddress.getByName(getIpAddress()), uri.getPort())) {
							if(logger.isLoggable(Level.WARNING))
								logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME,METHOD,service,
										"wbemIP \"" + wbemIP + "\" did not match and \"" + getIpAddress() + "\" is not accessable at port " +uri.getPort() + ", not creating RSAP for this service."));
							return;
						}
						else {
							if(logger.isLoggable(Level.FINE))
								logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME,METHOD,service, 
									"Creating CIM RSAP ... wbemIP \"" + wbemIP + "\" did not match but \"" + getIpAddress() + "\" is accessable at port " +uri.getPort() + ", using this info instead"));
							DiscoveryModuleUtilities.configureRSAPProperties(scheme, getIpAddress(), uri.getPort(), sapInstance);
						}
					}
					else { //ip = wbemIP
							// The advertised host equals the queried address, so that host is
							// probed at the advertised port before it is used.
							if(!isReachable(InetAddress.getByName(wbemIP), uri.getPort())) {
								if(logger.isLoggable(Level.WARNING))
									logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME,METHOD, service, "Cannot access \"" + wbemIP + "\" at port " +uri.getPort() + ", not creating the CIM RSAP"));
								return;
							}
							else {
								if(logger.isLoggable(Level.FINE))
									logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME,METHOD, service, "Creating CIM RSAP ... wbemIP and IP match, successfully reached wbem address \"" + wbemIP + "\" and port " + uri.getPort()));
								DiscoveryModuleUtilities.configureRSAPProperties(scheme, wbemIP, uri.getPort(), sapInstance);
							}
					}
					// These properties are set after configureRSAPProperties has filled the
					// connection details from the scheme, the chosen address and the port.
					sapInstance.setProperty(new Property("Port", Integer.valueOf(uri.getPort()), 7));
					sapInstance.setProperty(new Property("AccessType", accessType, 1));
					sapInstance.setProperty(new Property("AccessClass", accessClass, 1));
					sapInstance.setProperty(new Property("CommunicationState", Integer.valueOf(2), 10));
					sapInstance.setProperty(new Property("template-url-syntax", accessInfo, 1));
	
					// The interop namespace is copied only when the service advertised one.
					Object value = ahl.getAttributeValue("InteropSchemaNamespace");
					if(value != null) {
						sapInstance.setProperty(new Property("InteropSchemaNamespace", (String)value, 1));
					}
					sapCollection.addResourceInstance("RemoteServiceAccessPoint" , sapInstance);	
					if(scheme.equals("https"))
							httpsFound = true;
					// If several access points are created in one lookup, only the last one stays
					// visible through getNewSap.
					newSAP = sapInstance;

					}
					else{
						if(logger.isLoggable(Level.FINE))
							logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME,METHOD, service, "Ignoring wbem response because it is unsecure and a secure connection has already been found -- wbem address \"" + wbemIP + "\", port " + uri.getPort()));					
					}
		    	} 
				catch (ResourceCollectionException e) {
					if (logger.isLoggable(Level.WARNING))
					{
						logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME,METHOD,"Caught ResourceCollectionException"), e);
					}
				}
		    	catch (URISyntaxException use) {
		    		if (logger.isLoggable(Level.WARNING)) {
				    		logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME,METHOD,"Unable to parse URI from accessInfo: " + accessInfo), use);
				    		FfdcLogger.logp(use, this, CLASSNAME, METHOD, 349, new Object[]{"Unable to parse URI"});
		    		}
		    	}
		    	catch (UnknownHostException e) {
		    		if (logger.isLoggable(Level.WARNING)) {
			    		logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME,METHOD,"Cannot resolve IP or hostname " + getIpAddress()), e);
			    		FfdcLogger.logp(e, this, CLASSNAME, METHOD, 352, new Object[]{"Cannot resolve IP or hostname", ipAddress});
		    		}
		    	}
		}

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD);
        }
        
	}
	
	/*
	 * Method that updates the CIM access point in the updatedCollection with the
	 * interop namespace from the WBEM SLP attributes.
	 */
	@SuppressWarnings("null")
	private void updateServiceAccessPoint(ResourceCollection updatedCollection, PropertyHintList ahl) {
		
        final String METHOD = "updateServiceAccessPoint";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD, "updatedCollection: " + updatedCollection + "ahl" + ahl);
        }
		
		Object value;	
		// Only the first access point whose AccessType is CIM is updated. Nothing changes if there
		// is none, or if the service advertised no interop namespace.
		ResourceInstance sap = getCIMAccessPoint(updatedCollection);
		
		if((value = ahl.getAttributeValue("InteropSchemaNamespace")) != null && sap != null) {
			try {
				sap.setProperty(new Property("InteropSchemaNamespace", (String)value, 1));
				updatedCollection.addResourceInstance(sap.getResourceType(), sap);
			} catch (ResourceCollectionException e) {
				FfdcLogger.logp(e, this, CLASSNAME, METHOD, 379, new Object[]{"Updating the collection failed", value, sap, updatedCollection});
			}
		}

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD);
        }
        
	}
	
	/**
	 * Moves the scratch access points into updatedCollection, linking each one to the first
	 * OperatingSystem with a hosts relationship and a Primary accessedVia relationship. Any access
	 * point being present requires updatedCollection to already hold an OperatingSystem, because
	 * element 0 is read directly.
	 */
	private void updateRelationships(ResourceCollection updatedCollection, ResourceCollection sapCollection) {

        final String METHOD = "updateRelationships";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD, "updatedCollection: " + updatedCollection + "sapCollection" + sapCollection);
        }
        
		ResourceInstance[] resources = sapCollection.getResources("RemoteServiceAccessPoint");
	  	if (resources != null && resources.length > 0) {
	  		ResourceInstance osInstance = updatedCollection.getResources("OperatingSystem")[0];
	    	for (int i = 0; i < resources.length; i++) {
	    		ResourceInstance sapInstance = resources[i];
	    		// The filter reads AccessInfo, which createServiceAccessPoint does not set itself;
	    		// an access point without an AccessInfo value is not copied at all.
	    		Property property = sapInstance.getProperty("AccessInfo");
	    		if (property != null && (property.getValueObject() != null)) {
	    			//once a secure SAP was found, only secure SAPs are added
	    			if (!httpsFound || ((String)property.getValueObject()).toLowerCase().startsWith("https:")) {
	    				updatedCollection.addResourceInstance("RemoteServiceAccessPoint", sapInstance);
	    				RelationshipInstance rel = null;
	    				if(logger.isLoggable(Level.FINEST))
	    					logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME,"createServiceAccessPoint", "Creating relationship OperatingSystem hosts RemoteServiceAccessPoint"));
	    				rel = new RelationshipInstance(null, "hosts");
	    	      		rel.setSourceReference(osInstance);
	    	      		rel.setTargetReference(sapInstance);
	    	      		updatedCollection.addRelationshipInstance("hosts", rel);
	    	      		if(logger.isLoggable(Level.FINEST))
	    	      			logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME,"createServiceAccessPoint", "Creating relationship OperatingSystem accessedVia RemoteServiceAccessPoint"));
	    	      		rel = new RelationshipInstance(null, "accessedVia");
	    	      		rel.setSourceReference(osInstance);
	    	      		rel.setTargetReference(sapInstance);
	    	      		// If the Primary property cannot be set, the failure is logged and the
	    	      		// accessedVia relationship is still added without it.
	    	      		try {
	    	      			rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
	    	      		}
	    	      		catch (ResourceCollectionException e) {
	    	      			if (logger.isLoggable(Level.WARNING))
	    	      			{
	    	      				logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME,"createServiceAccessPoint", "Error setting Primary=True on relationship OperatingSystem accessedVia RemoteServiceAccessPoint"), e);
	    	      			}
	    	      			FfdcLogger.logp(e, this, CLASSNAME, METHOD, 432, new Object[]{"Setting property on RelationshipInstance failed", rel});
	    	      			logger.throwing(CLASSNAME, METHOD, e);
	    	      		}
	    	      			    	      			    	      		
	    	      		updatedCollection.addRelationshipInstance("accessedVia", rel);
	    			}
	    		}
	    	}
	  	}

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD);
        }
        
	}
	
	/**
	 * Turns each "Vendor:Profile" string into a CapabilityGroup and each
	 * "Vendor:Profile:SubProfile" string into a Capability. For example, "VendorX:Server" gives a
	 * group named Server, and "VendorX:Server:Fans" gives a capability named Fans whose parent
	 * profile token is not stored.
	 */
	private void updateRegisteredProfiles (ResourceCollection updatedCollection, String [] profileStrings) {

		if(logger.isLoggable(Level.FINE))
			logger.log(Level.FINE, "Updating profiles");
		
		//need to create profile CapabilityGroup and Capability instances
		for(int i=0; i < profileStrings.length; i++) {
			// The split is on every colon, so a name that contains a colon produces extra tokens
			// and is rejected as malformed.
			String [] tokens = profileStrings[i].split(":");
			
			//must either be Vendor:"RegisteredProfileName" (tokens length = 2)
			//or Vendor:"RegisteredProfileName":"RegisteredSubProfileName" (tokens.length = 3)
			try {
				if(tokens.length != 2 && tokens.length != 3) {
					if(logger.isLoggable(Level.WARNING))
						logger.log(Level.WARNING, "Incorrectly formatted profile string");						
				}
				else {
					ResourceInstance resource = null;
					if(tokens.length == 2) {
						String name = tokens[1];
						resource = new ResourceInstance("", null, "CapabilityGroup");
						resource.setProperty(new Property("CapabilityType", PROFILE_TYPE, 1));
						resource.setProperty(new Property("CapabilityId", name, 1));
						resource.setProperty(new Property("CapabilityName", name, 1));
						resource.setProperty(new Property("Name", name, 1));
						resource.setProperty(new Property("Vendor", tokens[0], 1));
						updatedCollection.addResourceInstance("CapabilityGroup", resource);
					}
					else if(tokens.length == 3) {
						String name = tokens[2];
						resource = new ResourceInstance("", null, "Capability");
						resource.setProperty(new Property("CapabilityType", SUBPROFILE_TYPE, 1));
						resource.setProperty(new Property("CapabilityId", name, 1));
						resource.setProperty(new Property("CapabilityName", name, 1));
						resource.setProperty(new Property("Name", name, 1));
						resource.setProperty(new Property("Vendor", tokens[0], 1));
						updatedCollection.addResourceInstance("Capability", resource);
					}
					// The advertises relationship comes from the first OperatingSystem. If there
					// is none, the capability is added without a relationship.
					final ResourceInstance[] resources = updatedCollection.getResources("OperatingSystem");
			    	if(resource != null && resources != null && resources.length > 0) {
			    		//create relationship
			      		final RelationshipInstance rel = new RelationshipInstance(null, "advertises");
			      		rel.setSourceReference(resources[0]);
			      		rel.setTargetReference(resource);
			      		updatedCollection.addRelationshipInstance("advertises", rel);
			    	}
				}
			}
			catch (ResourceCollectionException e) {
					// A collection error ends processing of this string only; the loop goes on
					// with the next profile.
					logger.throwing(CLASSNAME, "updateRegisteredProfiles", e);

			}
 		}
	}
	
	/**
	 * Returns the first RemoteServiceAccessPoint whose AccessType is CIM, or null when the
	 * collection has none.
	 */
	private ResourceInstance getCIMAccessPoint(ResourceCollection collection) {
		ResourceInstance [] resources = collection.getResources("RemoteServiceAccessPoint");
		if(resources != null && resources.length > 0)
		  {
		    for(int i=0; i < resources.length; i++)
		    {
		    	ResourceInstance resource = resources[i];
		    	Property property = resource.getProperty("AccessType");
		    	if (property != null && property.getValueObject() != null) {
		    		if(accessType.equals((String)property.getValueObject())) {
		    			return resource;
		    		}
		    	}
		    }
		  }
		return null;
	}
	
	/**
	 * Null when the most recent lookup created no access point, or when it ran in update-only
	 * mode.
	 */
	protected ResourceInstance getNewSap() {
		return newSAP;
	}
	
}
