package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.discovery.integrator.USMSDiscoveryIntegratorService;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.SystemNodeItemData;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Locale;
import org.eclipse.core.runtime.IExecutableExtension;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGNativeManagedObject extends SystemsManageableEndpoint implements TWGDistConfigAgentUpdate, LegacyCIMSessionContext, IServiceAccessPoint, IExecutableExtension, SNMPSessionContext {
	private boolean isCASMEP = false;
	
	/**
	 * Module attributes are shared by all instances and keyed by protocol name. Hashtable rejects
	 * null keys and values.
	 */
	private static Hashtable attributesHash;

	// Any change to the SAPs drops the cached ones.
	@Override
	protected void processChangedSaps(Collection<ResourceInstance> cachedSaps, Collection<ResourceInstance> changedSaps) {
		invalidateCachedSAPs();
	}

	/**
	 * Builds a resource collection for one agent endpoint from snid, links the parts and hands it
	 * to the discovery integrator. Nothing is submitted unless the OS, access point, IP endpoint
	 * and capability instances were all created.
	 */
	public static void addNewResource(SystemNodeItemData snid, String uuidString)
	{   		
		String path =  snid.ProtocolName() + "::" + snid.ProtocolAddress();
		long uniqueid = snid.UniqueID();
		String [] macs = snid.getMacAddrsAsStrings();
		int tz = snid.getTimeZone();
		String myName = snid.Name();

		int ipind = path.lastIndexOf("::");
		String ip = path.substring(ipind+2);
		// If resolution fails, hostname stays equal to the address, and no DNS endpoint is created
		// further down.
		String hostname = ip;

        TWGRas.debugH(64L, "SystemNode.addNewResource.Adding resource for IP " + ip);

        try {			
			// getCanonicalHostName returns the address text itself when the reverse lookup gives
			// no name.
			InetAddress inaddr = InetAddress.getByName(ip);
			if (inaddr != null)
				hostname = inaddr.getCanonicalHostName(); 
		} catch (UnknownHostException ue) {
            TWGRas.error(64L, "SystemNode.addNewResource.Cannot resolve IP or hostname " + ip);
			ue.printStackTrace();
		}     
		String csName = hostname;
		
		ResourceCollection rc = new ResourceCollection ();
        
		// These stay null when their block fails. The check before the relationships depends on
		// that.
		ResourceInstance cs_resInst = null;
		ResourceInstance sap_resInst = null;
		ResourceInstance ip_resInst = null;
		ResourceInstance sw_resInst = null;
		ResourceInstance dnsp_resInst = null;
		
        TWGRas.debugH(64L, "Creating OperatingSystem");
		try
		{
			cs_resInst = new ResourceInstance("", null, "OperatingSystem");
			cs_resInst.setProperty(new Property("Name", csName, 1));
			cs_resInst.setProperty(new Property("CreationDescription", "NativeManagedObject", 1));
			cs_resInst.setProperty(new Property("SystemId", hostname, 1));
			// toHexString reads the id as unsigned, e.g. 255 gives "ff" and -1 gives
			// "ffffffffffffffff".
			cs_resInst.setProperty(new Property("SystemGuid", 
					Long.toHexString(uniqueid),
					1));
			cs_resInst.setProperty(new Property("PrimaryHostname", ip , 1));
            // A time zone of -1 means none is known, so the property is left out. shortValue keeps
            // only the low 16 bits.
            if (tz != -1)
    			cs_resInst.setProperty(new Property("CurrentTimeZone", 
    					new Short(new Integer(tz).shortValue()), 
    					6));
			if (myName != null)
				cs_resInst.setProperty(new Property("SystemName", myName, 1));
                        
            rc.addResourceInstance("OperatingSystem", cs_resInst);
		}
		catch (ResourceCollectionException ex)
		{ TWGRas.error(64L, "SystemNode.addNewResource.addNewResource", ex); }

        TWGRas.debugH(64L, "SystemNode.addNewResource.Creating RemoteServiceAccessPoint");

		try
		{
			sap_resInst = new ResourceInstance("", null, "RemoteServiceAccessPoint");
 
			int port = 14247;
			String accessInfo = "ipc://" + path + "::" + port;
            TWGRas.debugH(64L, "SystemNode.addNewResource.IPCDiscoveryModule.addNewResources.accessInfo=" + accessInfo); 
			sap_resInst.setProperty(new Property("Name", 
					accessInfo,
					1)); 					
			sap_resInst.setProperty(new Property("AccessInfo", 
					accessInfo,
					1)); 
			sap_resInst.setProperty(new Property("Port", 
					new Integer(port),
					7)); 
			sap_resInst.setProperty(new Property("AccessType", 
					"IPC",
					1)); 
			sap_resInst.setProperty(new Property("AccessClass", 
					"com.ibm.usmi.kernel.USMIKernel.ipcsap",
					1)); 
			// Here SystemId is the numeric unique id, while on the OperatingSystem instance it is
			// the host name.
			sap_resInst.setProperty(new Property("SystemId", 
					new Long(uniqueid),
					8));
			sap_resInst.setProperty(new Property("IPAddress", 
					ip,
					1)); 
			sap_resInst.setProperty(
					new CommunicationStateProperty(new Integer(2), Locale.getDefault()));					

			rc.addResourceInstance("RemoteServiceAccessPoint", sap_resInst);
		}
		catch (ResourceCollectionException ex)
		{ TWGRas.error(64L, "SystemNode.addNewResource.addNewResource", ex); }

        TWGRas.debugH(64L, "SystemNode.addNewResource.Creating IPProtocolEndpoint");

		try
		{
			ip_resInst = new ResourceInstance("", null, "IPProtocolEndpoint");
			ip_resInst.setProperty(new Property("Name", ip , 1));
			
			ip_resInst.setProperty(new Property("Management",
					java.lang.Boolean.TRUE,
					15));			
			ip_resInst.setProperty(new Property("IPv4Address", ip , 1));
			rc.addResourceInstance("IPProtocolEndpoint", ip_resInst);
		}
		catch (ResourceCollectionException ex)
		{ TWGRas.error(64L, "SystemNode.addNewResource.addNewResource", ex);}

		// A DNS endpoint is added only when resolution produced a name other than the address. It
		// is optional for the check below.
		if ( ! hostname.equals(ip) ) {
            TWGRas.debugH(64L, "Creating DNSProtocolEndpoint");

			try
			{
				dnsp_resInst = new ResourceInstance("", null, "DNSProtocolEndpoint");
				dnsp_resInst.setProperty(new Property("Name", hostname, 1));
				dnsp_resInst.setProperty(new Property("Hostname", hostname, 1));					
				rc.addResourceInstance("DNSProtocolEndpoint", dnsp_resInst);
			}
			catch (ResourceCollectionException ex)
			{ TWGRas.debugH(64L, "addNewResource", ex); }
		}

        TWGRas.debugH(64L, "SystemNode.addNewResource.Creating SystemsManagementSoftware Capability");

		try
		{
			sw_resInst = new ResourceInstance("", null, "Capability");
			sw_resInst.setProperty(new Property("Name", "IBM Director Agent" , 1));
			sw_resInst.setProperty(new Property("CapabilityId", "IBM Director Agent" , 1));
			sw_resInst.setProperty(new Property("CapabilityName", "IBM Director Agent" , 1));
			sw_resInst.setProperty(new Property("CapabilityType", "Systems Management Software" , 1));
			rc.addResourceInstance("Capability", sw_resInst);
		}
		catch (ResourceCollectionException ex)
		{ TWGRas.error(64L, "SystemNode.addNewResource", ex); }

		RelationshipInstance ri;
		
        TWGRas.debugH(64L, "SystemNode.addNewResource.Creating LANEndpoint");
		
		// Every non-null MAC gets its own LANEndpoint and a hosts link. A failure skips only that
		// MAC.
		if (macs != null) {
			for (int im = 0; im < macs.length; im++) {
				String mac = macs[im];
				if (mac != null) {
					try
					{
						ResourceInstance mac_resInst = null;
						mac_resInst = new ResourceInstance("", null, "LANEndpoint");
						mac_resInst.setProperty(new Property("Name", mac , 1));										
						mac_resInst.setProperty(new Property("MACAddress", mac , 1));
						rc.addResourceInstance("LANEndpoint", mac_resInst);
						
						TWGRas.debugH(64L, "SystemNode.addNewResource.Adding relationship OperatingSystem hosts LANEndpoint");
						ri = new RelationshipInstance(null, "hosts");
						ri.setSourceReference(cs_resInst);
						ri.setTargetReference(mac_resInst);
						rc.addRelationshipInstance("hosts", ri);						
					}
					catch (ResourceCollectionException ex)
					{ TWGRas.error(64L, "SystemNode.addNewResource", ex); }										
				}
			}
		}
		
		// If any core instance is missing, the whole collection is dropped. The log line is the
		// only trace of that.
		if (cs_resInst != null && sap_resInst != null && ip_resInst != null && sw_resInst != null)
		{
			ri = null;
			TWGRas.debugH(64L, "SystemNode.addNewResource.Adding relationship ComputerSystem hosts RemoteServiceAccessPoint");
			ri = new RelationshipInstance(null, "hosts");
			ri.setSourceReference(cs_resInst);
			ri.setTargetReference(sap_resInst);
			rc.addRelationshipInstance("hosts", ri);

            TWGRas.debugH(64L, "Adding relationship ComputerSystem accessedVia RemoteServiceAccessPoint");
			ri = new RelationshipInstance(null, "accessedVia");
			ri.setSourceReference(cs_resInst);
			ri.setTargetReference(sap_resInst);
			// If the Primary flag cannot be set, the accessedVia link is still added without it.
			try {
				ri.setProperty(new Property("Primary",
						java.lang.Boolean.TRUE,
						15));
			} catch (ResourceCollectionException re)
			{
                TWGRas.debugH(64L, "SystemNode.addNewResource.Exception adding resources ", re);
			}
			rc.addRelationshipInstance("accessedVia", ri);

            TWGRas.debugH(64L, "SystemNode.addNewResource.Adding relationship ComputerSystem hosts IPProtocolEndpoint");
			ri = new RelationshipInstance(null, "hosts");
			ri.setSourceReference(cs_resInst);
			ri.setTargetReference(ip_resInst);
			rc.addRelationshipInstance("hosts", ri);

			if (dnsp_resInst != null) {	
                TWGRas.debugH(64L, "Adding relationship OperatingSystem hosts DNSProtocolEndpoint");
				ri = new RelationshipInstance(null, "hosts");
				ri.setSourceReference(cs_resInst);
				ri.setTargetReference(dnsp_resInst);
				rc.addRelationshipInstance("hosts", ri);
			}

            TWGRas.debugH(64L, "SystemNode.addNewResource.Adding relationship OperatingSystem advertises Capability");
			ri = new RelationshipInstance(null, "advertises");
			ri.setSourceReference(cs_resInst);
			ri.setTargetReference(sw_resInst);
			rc.addRelationshipInstance("advertises", ri);
            TWGRas.debugH(64L, "SystemNode.addNewResource.Adding resource collection");
			try
			{
				// Saved attributes for "ipc" take precedence. Otherwise a default set is built on
				// each call and is not stored.
				BasicDiscoveryModuleAttributes attributes = getModuleAttribute("ipc");

				if( attributes == null ) {
					String rsrcType[] = {"OperatingSystem"};
					String handlerClass[] = {"com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory"};
					DiscoveryProtocol protoSubscribe[] = {new DiscoveryProtocol("com.syrerio.twg.engine.IPCDiscoveryProtocol")};
					BasicDiscoveryModuleAttributes att = new BasicDiscoveryModuleAttributes("com.syrerio.twg.tier.IPCDiscoveryModule",
																							rsrcType, 
																							handlerClass, 
																							protoSubscribe);

					attributes = att;
				}
				USMSDiscoveryIntegratorService.getInstance().integrateData(attributes, rc);
			}
			catch (DiscoveryIntegratorException ex)
			{
				TWGRas.error(64L, "SystemNode.addNewResource.Exception adding resources " + ex.toString());
			}
			TWGRas.debugH(64L, "SystemNode.addNewResource.addNewResource");
		}
		else
            TWGRas.debugH(64L, "SystemNode.addNewResource.One or more instances are null");		
	}
	
	/**
	 * Returns null when nothing was saved under key.
	 */
	public static BasicDiscoveryModuleAttributes getModuleAttribute(String key) {
		return (BasicDiscoveryModuleAttributes)attributesHash.get(key);
	}
	
	/**
	 * Replaces any attributes already saved under key.
	 */
	public static void saveModuleAttributes(String key, BasicDiscoveryModuleAttributes attributes) {
		attributesHash.put(key, attributes);
	}

	// A CAS endpoint keeps its native path in step with the new address.
	@Override
	public void changedIPAddress(String oldIP, String newIP)
    {
		super.changedIPAddress(oldIP, newIP);

		if (this.isCASMEP()) {
			this.setAttributeValue("NativeMO.path", new TWGString("CAS::" + newIP));
		}
    }		
}
