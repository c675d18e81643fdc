/*
 * Discovers operating systems that answer SLP queries for a CIM service and turns each reply into
 * one resource collection. The outer module reports fixed tables of resource types, component
 * types and its single protocol, and getQueueElement hands each queried address to a new
 * SLPQueueElement. That element reads attributes from each SLP hint list and builds an
 * OperatingSystem instance linked to a Capability, a WBEM access point and IP protocol endpoints.
 * The collection is submitted only if the inherited validateCollection accepts it. Within one
 * call, hint lists share the local osInstance and swInstance and the inherited ipAddress and new
 * access point.
 */
package com.ibm.usmi.systems.discovery.cim;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryFeedbackListener;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.slp.AbstractSLPDiscoveryModule;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryQueueElement;
import com.ibm.usmi.services.discovery.slp.wbem.WBEMDiscoveryQueueElement;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class CIMDiscoveryModule 
    extends AbstractSLPDiscoveryModule
{
	/**
	 * Array of protocols
	 */
	static private final SLPDiscoveryProtocol [] protocols =
		new SLPDiscoveryProtocol [] { new CIMDiscoveryProtocol () };

	/**
	 * The only resource type this module reports, returned as the same array by
	 * getSupportedResourceTypes.
	 */
	static private final String [] resourceTypes =
	{
		"OperatingSystem",
	};

	static private final String [] componentTypes =
	{
			"com.ibm.usmi.systems.discovery.platformagent",
	};

	/**
	 * Access class handed to locateWbemService when the SLP reply names no hypervisor.
	 */
	static private final String accessClass = 
		"com.ibm.usmi.systems.accesspoint.cim.cimsap";

	/**
	 * Access class stored on the access point that addHypervisorService builds for hypervisor
	 * replies.
	 */
	static private final String profileAccessClass = "com.ibm.usmi.systems.accesspoint.cim.cimprofilesap";

	// Get a logger for this module's package
	private static final Logger logger = 
		Logger.getLogger(CIMDiscoveryModule.class.getPackage().getName ());

	/**
	 * Prefix for trace and failure-record names; the inner element appends "$SLPQueueElement" to
	 * it to form its own name.
	 */
	private static final String CLASSNAME = CIMDiscoveryModule.class.getName();
	
	/**
	 * Required resource types
	 */
	private static final String [] REQUIRED_RES_TYPES =
	{ 
			"OperatingSystem", 
            "Capability",
            "IPProtocolEndpoint",
            "RemoteServiceAccessPoint",
	};


	/**
	 * The identifier is the fully qualified class name, so it stays unique as long as the class
	 * name does.
	 */
	public String getModuleIdentifier ()
	{
		return CIMDiscoveryModule.class.getName ();
	}


	public String[] getSupportedResourceTypes() 
	{
		return resourceTypes;
	}

	/**
	 * Get components
	 */
	public String[] getSupportedManageableComponentTypes ()
	{
		return componentTypes;
	}
	
	/**
	 * Get protocols
	 */
	public SLPDiscoveryProtocol[] getSupportedProtocols ()
	{
		return protocols;
	}

	/**
	 * Get queue element
	 */
	public AbstractBasicDiscoveryRunnable getQueueElement (String ipAddress,
			SLPConfigurationData config,
			BasicDiscoveryModuleAttributes attributes,
			AbstractBasicDiscoveryFeedbackListener listener)
	{
		// The guard keeps the trace string from being built unless FINEST is enabled.
		if (logger.isLoggable (Level.FINEST))
			logger.log (Level.FINEST,
					SLPDiscoveryQueueElement.createTraceStatement (CLASSNAME + "$SLPThreadPool",
							"getQueueElement",
							ipAddress,
							"Returning queue element for " + ipAddress));

		// A fresh element is made on each call; being an inner class, it can reach this module's
		// definition in its constructor.
		return new SLPQueueElement (ipAddress, config, attributes, listener);
	}

	/**
	 * Inner class queue element implementation for managing operating systems
	 */
	public class SLPQueueElement 
		extends WBEMDiscoveryQueueElement
	{
		/**
		 * Instance copy of the trace name, used in this element's log lines.
		 */
		private final String INNER_CLASSNAME = CLASSNAME + "$SLPQueueElement";
		/**
		 * Kept so createManageableElements can pass the same attributes to configureOSInstance.
		 */
		private final BasicDiscoveryModuleAttributes attributes;
		
		/**
		 * Constructor
		 */
		public SLPQueueElement (String ipAddress,
				SLPConfigurationData config,
				BasicDiscoveryModuleAttributes attributes,
				AbstractBasicDiscoveryFeedbackListener listener)
		{
			// The module definition comes from the enclosing module instance, which is why
			// SLPQueueElement is a non-static inner class.
			super (CIMDiscoveryModule.this.getModuleDefinition (), attributes, ipAddress, config, listener);
			this.attributes = attributes;
			
			// Skip the registered profile check; trust state is set for secure CIM instead
			this.checkRegisteredProfiles = false;

			this.setTrustStateForSecureCim = true;
			
			if (logger.isLoggable (Level.FINEST))
				logger.log (Level.FINEST,
						createQueueTraceStatement (INNER_CLASSNAME, "SLPQueueElement",
								"Created SLP queue element for " + ipAddress));
		}
		
		/**
		 * Returning true declares that this element can add the queried address to hint lists,
		 * which includeQueryAddressInHintLists below does.
		 */
		protected boolean supportsQueriedAddressAddition ()
		{
			return true;
		}
		
		protected String[] retreiveIPAddress (PropertyHintList hintList)
		{
			// The value is cast to String[], so it is null when the hint list has no IPv4Address
			// entry.
			String [] addresses = (String[]) hintList.getAttributeValue("IPv4Address");
			return addresses;
		}

		protected void includeQueryAddressInHintLists (List<PropertyHintList> hintLists, String queryAddress)
		{
			PropertyHintList clonedList = super.cloneHintList(hintLists.get(0));
			clonedList.setAttributeValue("IPv4Address", new String[] { queryAddress });

			// The base class adds the clone to hintLists, so it is processed like any other reply.
			super.addClonedList(clonedList, hintLists);

			if (logger.isLoggable(Level.INFO))
				logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME,
						"includeQueryAddressInHintLists", "Cloned hint list since the queried IP was not include in the SLP response"));
		}

		/**
		 * Create manageable elements from hint lists
		 */
		public void createManageableElements (PropertyHintList [] discoveredAttributes)
		{
			final String METHOD_NAME = "createManageableElements";
			if (logger.isLoggable (Level.FINER))
				logger.log (Level.FINER,
						createQueueTraceStatement (INNER_CLASSNAME,
								"createManageableElements",
								"Entering createManageableElements()"));

			// Create a resource collection to store resources
			ResourceCollection collection = new ResourceCollection ();

			// Prepare instances to assist with building relationships
			ResourceInstance osInstance = null;
			// Holds at most one Capability per call: the first hint list that gets this far
			// creates it, and later lists reuse it.
			ResourceInstance swInstance = null;

			// Iterate over each attribute hint list
			for (int i=0; i<discoveredAttributes.length; i++)
			{
				// Each hint list is one SLP reply. The values below are cast directly, so an
				// attribute stored as another type throws ClassCastException.
				PropertyHintList ahl = discoveredAttributes [i];

				Long uid = (Long) ahl.getAttributeValue("Uid");
				String vendor = (String) ahl.getAttributeValue("Vendor");
				String version = (String) ahl.getAttributeValue("Version");
				String attrHostname = (String) ahl.getAttributeValue("Hostname");
				String slpProductName = (String) ahl.getAttributeValue("Product-name");
				String [] ipAddresses = (String[]) ahl.getAttributeValue("IPv4Address");
				
				// The HTTP port is preferred; the HTTPS port is used only when the HTTP port is
				// missing (see the check below).
				Integer wbemPort = (Integer) ahl.getAttributeValue ("WbemHttpPort");
				String hypervisor = (String) ahl.getAttributeValue ("HypervisorType");
				Boolean secureIndicationEnabled = (Boolean) ahl.getAttributeValue("SECUREINDICATIONENABLED");
				// A missing flag counts as false, so later code always has a non-null value.
				if (secureIndicationEnabled == null)
				{
					secureIndicationEnabled = Boolean.FALSE;
				}

				if (wbemPort == null)
				{
					wbemPort = (Integer) ahl.getAttributeValue ("WbemHttpsPort");
				}
				
				// Now get the best ip address
				ipAddresses = super.getOrderedManageableIPAddresses (ipAddresses, logger, INNER_CLASSNAME);
				
				// The first ordered address becomes the inherited ipAddress, which the logs, the
				// DNS endpoint and the hypervisor access point all read.
				if (ipAddresses.length != 0)
					super.setIpAddress(ipAddresses[0]);
				
				// A reply with no usable address is skipped before its Uid is even checked, so it
				// adds nothing to the collection.
				if (ipAddresses.length == 0)
				{
					continue;
				}
				
				if (logger.isLoggable(Level.FINEST))
					logger.log (Level.FINEST,
							createQueueTraceStatement (INNER_CLASSNAME,
									"createManageableElements",
									"Using ip-address from SLP: " + ipAddress));
				
				// Fallback product name, used as CapabilityName when the reply carries no
				// Product-name.
				String attrProductName = "IBM Director Core Services";
				if (slpProductName != null)
				{
					attrProductName = slpProductName;
				}
				
				// The whole trace is built only when FINER is on, and each line appears only for
				// non-null values.
				if (logger.isLoggable (Level.FINER))
				{
					String trace = CLASSNAME + " module variables:";
					if (ipAddress != null)
						trace = trace.concat("\n\tIP Address: " + ipAddress);
					if (attrHostname != null)
						trace = trace.concat("\n\tHost name: " + attrHostname);
					if (uid != null)
						trace = trace.concat("\n\tUID: " + uid);
					if (vendor != null)
						trace = trace.concat("\n\tVendor: " + vendor);
					if (version != null)
						trace = trace.concat("\n\tVersion: " + version);
					if (slpProductName != null)
						trace = trace.concat("\n\tSLP Product Name: " + slpProductName);
					if (secureIndicationEnabled != null)
						trace = trace.concat("\n\tSecure indication Enabled: " + secureIndicationEnabled.booleanValue());
					if (wbemPort != null)
						trace = trace.concat("\n\tWbem Port: " + wbemPort);
					if (hypervisor != null)
						trace = trace.concat("\n\tHypervisor: " + hypervisor);
					logger.log (Level.FINER,
							createQueueTraceStatement (INNER_CLASSNAME, "createManageableElements",
									trace));
				}
				
				// Uid is required, because it supplies the SystemGuid. Without it the reply is
				// skipped, though ipAddress has already been set from it.
				if (uid == null)
				{
					if (logger.isLoggable(Level.WARNING))
						logger.log (Level.WARNING,
								createQueueTraceStatement (INNER_CLASSNAME,
										"createManageableElements",
										"Required Uid field was not set in the CIM SLP response from " + ipAddress));

					continue;
				}

				RelationshipInstance rel = null;
				// The OperatingSystem is built only once, from the first reply with a Uid.
				// Example: replies with Uid 255 and then 300 give SystemGuid "ff", because
				// Long.toHexString(255) is "ff", and the second Uid is ignored.
				if (osInstance == null)
				{
					// Create the operating system instance
					if (logger.isLoggable (Level.FINEST))
						logger.log (Level.FINEST,
								createQueueTraceStatement(INNER_CLASSNAME,
										"createManageableElements",
										"Creating OperatingSystem"));
					try
					{
						// Built empty, then filled by the base class from the module attributes
						// before the GUID and MCType are added.
						osInstance = new ResourceInstance ("", null, "OperatingSystem");
						super.configureOSInstance(attributes, osInstance);
						// Set system guid (uid) for indexing purposes
						osInstance.setProperty (new Property ("SystemGuid", Long.toHexString(uid.longValue()), 1));
						osInstance.setProperty (new Property ("MCType",
								"com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 1));
						// Add to the collection
						collection.addResourceInstance ("OperatingSystem", osInstance);
					}
					catch (ResourceCollectionException e)
					{
						if (logger.isLoggable (Level.WARNING))
							logger.log (Level.WARNING,
									createQueueTraceStatement (INNER_CLASSNAME,
											"createManageableElements",
											ipAddress,
											"Error creating OperatingSystem"),
											e);
						
						// Records the failure with the instance as context; processing then
						// carries on to the next step.
						FfdcLogger.logp (e, this, CLASSNAME, "createManageableElements", 281,
	                            new Object[] { "Creating an OS resource caused a ResourceCollectionException", osInstance });
					}
				}

				// Create the DNS protocol endpoint
				if (osInstance != null)
				{
					// Runs for every reply that reaches this point, not only the first, each with
					// that reply's chosen ipAddress.
					super.addDNSProtocolEndpointToCollection (collection, osInstance, 
							ipAddress, logger, INNER_CLASSNAME);
					
					// Create a systems management software instance
					if (swInstance == null)
					{
						if (logger.isLoggable (Level.FINEST))
							logger.log (Level.FINEST,
									createQueueTraceStatement(INNER_CLASSNAME,
											"createManageableElements",
											"Creating SystemsManagementSoftware Capability"));
						try
						{
							// The Name and CapabilityId are fixed; only CapabilityName, Vendor and
							// Version come from the first reply that reaches this point.
							swInstance = new ResourceInstance ("", null, "Capability");
							swInstance.setProperty (new Property ("Name", "IBM Director Core Services", 1));
							swInstance.setProperty (new Property ("CapabilityId", "IBM Director Core Services", 1));
							swInstance.setProperty (new Property ("CapabilityName", attrProductName, 1));
							swInstance.setProperty (new Property ("CapabilityType", "Systems Management Software", 1));
							if (vendor != null)
								swInstance.setProperty (new Property ("Vendor", vendor, 1));
							if (version != null)
								swInstance.setProperty (new Property ("Version", version, 1));
							// Add to the collection
							collection.addResourceInstance ("Capability", swInstance);

							// Create an advertises relationship between OS and Capability
							if (logger.isLoggable (Level.FINEST))
								logger.log (Level.FINEST,
										createQueueTraceStatement(INNER_CLASSNAME,
												"createManageableElements",
												"Creating relationship OperatingSystem advertises Capability"));
							// The OS is the source and the Capability the target, giving an
							// OperatingSystem-advertises-Capability link.
							rel = new RelationshipInstance (null, "advertises");
							rel.setSourceReference (osInstance);
							rel.setTargetReference (swInstance);
							// Add to the collection
							collection.addRelationshipInstance ("advertises", rel);
						}
						catch (ResourceCollectionException e)
						{
							if (logger.isLoggable (Level.WARNING))
								logger.log (Level.WARNING,
										createQueueTraceStatement (INNER_CLASSNAME,
												"createManageableElements",
												"Error creating SystemsManagementSoftware Capability"),
												e);
							FfdcLogger.logp (e, this, CLASSNAME, "createManageableElements", 292,
									new Object[] { "Creating a SoftwareModule resource caused a ResourceCollectionException",
												 swInstance, collection });
						}
					}

					// Access points and endpoints are built only when a Capability exists, so a
					// failure above skips them for every reply.
					if (swInstance != null)
					{
						try
						{
							// The hypervisor path prefers the HTTPS port. Example: with
							// WbemHttpPort 5988 and WbemHttpsPort 5989, a hypervisor reply uses
							// 5989, while other replies use 5988 for locateWbemService and the IP
							// protocol endpoints.
							if (hypervisor != null)
							{
								Integer httpsPort = (Integer) ahl.getAttributeValue ("WbemHttpsPort");
								addHypervisorService(collection, osInstance, hypervisor,
										httpsPort != null ? httpsPort : wbemPort, secureIndicationEnabled);
							}
							else
							{
								// Locate the management-accessible WBEM service
								if (logger.isLoggable (Level.FINER))
									logger.log (Level.FINER,
											createQueueTraceStatement (INNER_CLASSNAME,
													"createManageableElements",
													"Locating WBEM service type for additional information"));

								// The base class looks up the WBEM service on the chosen port and
								// records the access point it creates.
								super.locateWbemService(collection,
										accessClass,
										wbemPort,
										true);
							}
						} catch (Exception e)
						{
							// Any failure is logged only at INFO, and the endpoint steps below
							// still run.
							if (logger.isLoggable (Level.INFO))
								logger.log (Level.INFO, "Exception caught locating the wbem service", e);
						}
						
						// We already determined the port - so pass it in
						if (wbemPort != null)
						{
							// With a known port, endpoints are built for every ordered address,
							// not just the first.
							super.addIPPEInstancesToCollection (collection, osInstance,  
									ipAddresses, wbemPort, logger, INNER_CLASSNAME);
						} 
						else
						{
							// Without a port from the reply, the port is taken from the access
							// point the base class reports as new. If that has no Port value, no
							// IP protocol endpoints are added.
							ResourceInstance sapInstance = super.getNewSap ();
							if (sapInstance != null)
							{
								Property p = sapInstance.getProperty ("Port");
								if (logger.isLoggable (Level.FINER))
									logger.log (Level.FINER,
											createQueueTraceStatement (INNER_CLASSNAME,
													"createManageableElements",
													"Using port from created RSAP to create the IPPEs, port: "
													+ (p != null ? p.getValueObject() : null)));

								if (p != null && p.getValueObject() != null)
								{
									// The Port property value is cast to Integer, so it must have
									// been stored as one.
									Integer port = (Integer) p.getValueObject();
									super.addIPPEInstancesToCollection (collection, osInstance,  
											ipAddresses, port, logger, INNER_CLASSNAME);
								}
							}
						}
						
						// Set the SecureIndicationEnabled field
						try {
							// Sets the flag on the base class's new access point, whatever path
							// above ran, and falls back to false when no value is present.
							ResourceInstance sapInstance = super.getNewSap ();
							if (sapInstance != null)
							{
								if (secureIndicationEnabled != null)
								{
									sapInstance.setProperty (
											new Property ("SecureIndicationEnabled", 
													secureIndicationEnabled, 15));
								}
								else
								{
									sapInstance.setProperty (
											new Property ("SecureIndicationEnabled", 
													Boolean.FALSE, 15));
								}
							}
						} catch (Exception e)
						{
							// A failure is logged at INFO and does not stop the remaining replies
							// from being processed.
							if (logger.isLoggable (Level.INFO))
								logger.log (Level.INFO,
										"Exception caught while setting SecureIndicationEnabled property. ",
										e);
						}						
						
						if (logger.isLoggable (Level.FINER))
							logger.log (Level.FINER,
									createQueueTraceStatement (INNER_CLASSNAME,
											"createManageableElements",
											"Done creating instances and relationships for IP " + ipAddress));
					}
				}
			}

			// Ensure the collection passes validation
			if (! super.validateCollection (collection,
					REQUIRED_RES_TYPES,
					new String [] { "CIM" },
					logger, INNER_CLASSNAME))
				return;

			// Add the collection
			if (logger.isLoggable (Level.FINE))
				logger.log (Level.FINE,
						createQueueTraceStatement (INNER_CLASSNAME,
								"createManageableElements",
								"Adding resource collection"));
			
			// Runs once per call, after all replies, so every reply's instances go out together in
			// one collection.
			super.addResourceCollection (collection);
			
			if (logger.isLoggable (Level.FINER))
				logger.log (Level.FINER,
						createQueueTraceStatement (INNER_CLASSNAME,
								"createManageableElements",
								"Exiting createManageableElements()"));
		}
		
		
		/**
		 * Create a profile-based WBEM service access point for a hypervisor,
		 * plus an OpenKVM capability when the hypervisor type is KVM
		 */
		private void addHypervisorService(ResourceCollection collection,
				ResourceInstance osInstance, String hypervisorType, 
				Integer wbemPort, Boolean secureIndicationEnabled)
		{
			// Builds an HTTPS access point on the given port, hosted by and accessed through the
			// OS, plus a KVM capability when the type is KVM.
			final String methodName = "addHypervisorService";
			if (logger.isLoggable(Level.FINER))
			{
				logger.entering(CLASSNAME, methodName,
						("hypervisorType=" + hypervisorType) + ", wbemPort=" + wbemPort + 
						", secureIndicationEnabled=" + secureIndicationEnabled);
			}
			
			// A single catch covers every step, so a failure midway leaves the instances already
			// added in the collection.
			try {
				// create the RSAP
				ResourceInstance sapInstance = new ResourceInstance ("", null, "RemoteServiceAccessPoint");
				// The scheme is always "https" here, whichever port the caller passed.
				DiscoveryModuleUtilities.configureRSAPProperties("https", ipAddress, wbemPort, sapInstance);
				sapInstance.setProperty(new Property("Port", wbemPort, 7));
				sapInstance.setProperty (new Property ("AccessType",
                        "CIM", 1));
				// Uses the profile access class, not the one locateWbemService gets on the
				// non-hypervisor path.
				sapInstance.setProperty(new Property("AccessClass", profileAccessClass,
								1));
				sapInstance.setProperty (new Property ("CommunicationState",
                        Integer.valueOf (2), 10));
				if (secureIndicationEnabled != null)
				{
					sapInstance.setProperty (
						new Property ("SecureIndicationEnabled",
								secureIndicationEnabled, 15));
				}
				else
				{
					sapInstance.setProperty (
						new Property ("SecureIndicationEnabled",
								Boolean.FALSE, 15));
				}
				// The Updateable qualifier set to "false" marks TrustState as not updateable.
				Property trustStateProp = new Property ("TrustState",
	                    Integer.valueOf (2), 7);
				trustStateProp.setQualifier ("Updateable", "false");
				sapInstance.setProperty(trustStateProp);
				
				// Must be added before the relationships below, which reference it.
				collection.addResourceInstance("RemoteServiceAccessPoint", sapInstance);
				
				// create the hosts relationship between OS and SAP
                RelationshipInstance hostsRel = new RelationshipInstance (null, "hosts");
                // OperatingSystem hosts the access point.
                hostsRel.setSourceReference (osInstance);
                hostsRel.setTargetReference (sapInstance);
                collection.addRelationshipInstance ("hosts", hostsRel);

				// Also links OperatingSystem accessedVia the access point and marks that link
				// Primary.
				RelationshipInstance accessRel = new RelationshipInstance (null, "accessedVia");
                accessRel.setSourceReference (osInstance);
                accessRel.setTargetReference (sapInstance);
                accessRel.setProperty (new Property ("Primary", Boolean.TRUE, 15));
                collection.addRelationshipInstance ("accessedVia", accessRel);
				
				// The match ignores case, so "kvm" or "Kvm" also adds the capability; any other
				// type adds only the access point.
				if (hypervisorType != null && hypervisorType.equalsIgnoreCase("KVM"))
				{
					// Add the Open KVM 
					ResourceInstance hypInstance = new ResourceInstance ("", null, "Capability");
					hypInstance.setProperty (new Property ("Name", "OpenKvm Enabled", 1));
					hypInstance.setProperty (new Property ("CapabilityId", "hypervisor.openkvm", 1));
					hypInstance.setProperty (new Property ("CapabilityName", "openkvm", 1));
					hypInstance.setProperty (new Property ("CapabilityType", "Hypervisor Type", 1));
					collection.addResourceInstance ("Capability", hypInstance);
					
					// Create an advertises relationship between OS and HYP
					RelationshipInstance hypRel = new RelationshipInstance (null, "advertises");
					hypRel.setSourceReference (osInstance);
					hypRel.setTargetReference (hypInstance);
					collection.addRelationshipInstance ("advertises", hypRel);
				}
			} catch (Exception e)
			{
				// Logged as a warning; the caller goes on to build endpoints whether or not this
				// succeeded.
				if (logger.isLoggable (Level.WARNING))
					logger.log (Level.WARNING,
						createQueueTraceStatement ("$SLPQueueElement", methodName,
							"Error updating SAP and Capability on the OS Instance"),
							e);
			}
			
			if (logger.isLoggable(Level.FINER))
			{
				// Paired with the entering call above; both are logged only at FINER, so they stay
				// balanced.
				logger.exiting(CLASSNAME, methodName);
			}
		}
	}
}
