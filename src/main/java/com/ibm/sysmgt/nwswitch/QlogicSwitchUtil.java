/*
 * Builds an SMI-S access point for a Fibre Channel switch that is judged to be QLogic by its
 * manufacturer property or by the pair of "ibm" and VPD id 309. It probes the switch's
 * ManagedIPAddress by opening and closing a TCP connection on each CIM port in turn. It then fills
 * a remote service access point resource with a URL made from the first port that answered.
 * createRelationship links a managed system to that access point with a "hosts" and an
 * "accessedVia" relationship. The class keeps no instance state, only a static logger and the port
 * table.
 */
package com.ibm.sysmgt.nwswitch;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class QlogicSwitchUtil {
	final static Logger logger = Logger
			.getLogger("com.ibm.sysmgt.nwswitch");
	
	private static final String CLASSNAME = QlogicSwitchUtil.class.getName();

	/**
	 * Common cim server ports for unsecured and secured ones under tcp protocol
	 */
	private static final int[] CIM_PORTS = { 5988, 5989};
	
	/**
	 * @param switchInstance
	 * @return ServicePoint resource instance
	 */
	public ResourceInstance createSmisRsapforQlogic(
			ResourceInstance switchInstance) {
		final String METHOD = "createSmisRsapforQlogic";
		ResourceInstance smisRsapInstance = null;
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD);
		}
		// A resource that fails the QLogic test skips probing and returns null.
		if (isQlogicSwitch(switchInstance)) {
			String ipAddress = getIpAddress(switchInstance);
			int port = -1;
			// A null address skips the loop, which leaves port at -1 and leads to the early null
			// return.
			for (int i = 0; ipAddress != null && i < CIM_PORTS.length; i++) {
				Socket s;
				try {
					// The connection is only a reachability probe; it is closed at once, with no
					// CIM traffic sent.
					s = new Socket(ipAddress, CIM_PORTS[i]);
					s.close();

					port = CIM_PORTS[i];
					break;
				} catch (UnknownHostException e) {
					logger.logp(
							Level.WARNING,
							CLASSNAME,
							METHOD,
							"CONFIGERROR: Unknown Host with IP ["
									+ ipAddress + "]", e);
				} catch (IOException e) {
					logger.logp(Level.WARNING, CLASSNAME,
							METHOD, "CONFIGERROR: Cannot connect to IP ["
									+ ipAddress + "]", e);
				}
			}
			// -1 means no port in the table accepted a connection.
			if (port == -1) {
				logger.logp(
						Level.WARNING,
						CLASSNAME,
						METHOD,
						"CONFIGERROR: The default ports can't be connected with IP address ["
								+ ipAddress + "]");
				if (logger.isLoggable(Level.FINER)) {
					logger.exiting(CLASSNAME, METHOD);
				}
				return null;
			}
			try {
				String accessInfo = null;
				String protocolPrefix = "http://";
				int protocol = 0;
				// Port 5989 maps to https with PortProtocol 1; any other chosen port keeps http
				// with PortProtocol 0.
				if (port == 5989) {
					protocol = 1;
					protocolPrefix = "https://";
				}
				String formatIP = ipAddress;
				if (formatIP.contains(":")) {
					formatIP = "[" + formatIP + "]";
				}
				accessInfo = protocolPrefix + formatIP + ":" + port;
				ResourceInstance sapInstance = new ResourceInstance("",
						null, SwitchConstants.REMOTE_SERVICE_ACCESS_POINT);
				sapInstance.setProperty(new Property(
						"AccessInfo", accessInfo,
						1));
				sapInstance.setProperty(new Property(
						"AccessType",
						SwitchConstants.ACCESS_TYPE_SMIS, 1));
				sapInstance.setProperty(new Property(
						"AccessClass",
						"com.ibm.director.services.accesspoint.smis.smissap",
						1));
				sapInstance.setProperty(new Property(
						"CommunicationState",
						Integer.valueOf(2),
						10));
				sapInstance.setProperty(new Property(
						"AccessState", "Locked",
						1));
				sapInstance.setProperty(new Property(
						"Description", "SMI-S Access Point",
						1));
				sapInstance.setProperty(new Property(
						"Name", accessInfo,
						1));
				sapInstance.setProperty(new Property(
						"OperatingState", Integer.valueOf(20),
						7));
				sapInstance.setProperty(new Property(
						"PortProtocol", Integer.valueOf(
								protocol),
						7));

				sapInstance.setProperty(new Property(
						"IPAddress", ipAddress,
						1));
				sapInstance.setProperty(new Property(
						"Port", Integer.valueOf(port),
						7));
				sapInstance.setProperty(new Property(
						"PCLHardwareType",
						"QlogicSwitch",
						1));
				sapInstance.setProperty(new Property(
						"Version", "0",
						1));
				sapInstance.setProperty(new Property(
						"isVerified", Boolean.FALSE,
						15));
				// Assigned only after every property has been set, so a
				// ResourceCollectionException part-way through makes the method return null.
				smisRsapInstance = sapInstance;

			} catch (ResourceCollectionException e) {
				logger.logp(Level.WARNING, CLASSNAME, METHOD,
						"RCS collection exception found", e);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
		return smisRsapInstance;
	}
	/**
	 * Create the hosts and accessedVia relationships between the switch and
	 * its access point
	 * @param managedSystem
	 * @param servicePoint
	 * @return
	 */
	public RelationshipInstance[] createRelationship(
			ResourceInstance managedSystem, ResourceInstance servicePoint) {
		// Element 0 is "hosts" and element 1 is "accessedVia". Both are null if either argument is
		// null, as happens when the access point could not be created.
		RelationshipInstance[] selationshipInstances = new RelationshipInstance[2];
		selationshipInstances[0] = createRelationship(managedSystem,
				servicePoint, "hosts");
		selationshipInstances[1] = createRelationship(managedSystem,
				servicePoint, "accessedVia");
		return selationshipInstances;
	}

	private RelationshipInstance createRelationship(
			ResourceInstance source,ResourceInstance target, String type) {
		final String METHOD = "createRelationship";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD);
		}
		// Null ends are logged and answered with null instead of throwing.
		if (source == null || target == null) {
			logger.logp(Level.WARNING, CLASSNAME, METHOD,
					"Creating relationship failed, Source:\n" + source
							+ "\n Type\n" + type + "\n Target\n" + target);
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, METHOD);
			}
			return null;
		}

		RelationshipInstance rel = new RelationshipInstance(null, type);
		rel.setSourceReference(source);
		rel.setTargetReference(target);
		// If the Primary property cannot be set, the failure is logged and the relationship is
		// still returned without it.
		try { //Mark as primary relationship
			rel.setProperty(new Property("Primary", Boolean.TRUE,
					15));
		} catch (ResourceCollectionException e) {
			logger.logp(Level.WARNING, CLASSNAME, METHOD,
					"unable to add Primary property to relationship");
		}
		if (logger.isLoggable(Level.INFO)) {
			logger.logp(Level.INFO, CLASSNAME, METHOD,
					"Create relationship with source=["
							+ source.getResourceType() + "],Type=["+type+"], Target=["
							+ target.getResourceType() + "]");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD, rel);
		}
		return rel;
	}

	private String getIpAddress(ResourceInstance switchInstance) {
		final String METHOD = "getIpAddress";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD);
		}
		String ipAddress = null;
		Property hostname = switchInstance
				.getProperty("ManagedIPAddress");

		// Returns null when the switch has no ManagedIPAddress property.
		if (hostname != null) {
			ipAddress = hostname.getValue();
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD, ipAddress);
		}
		return ipAddress;
	}
	
	private boolean isQlogicSwitch(ResourceInstance instance) {
		boolean isQlogicSwitch = false;
		// The resource type is compared case-insensitively; any other type is not treated as a
		// QLogic switch.
		if (instance.getResourceType().equalsIgnoreCase(SwitchConstants.SWITCH_TYPE)) {
			Property manufacturer = instance.getProperty("manufacturer");
			Property switchType = instance.getProperty(SwitchConstants.PROP_SWITCH_TYPE);
			int vpdId = 0;
			if(null!=instance.getProperty("VpdId"))
			{
				String vpdIdStr = instance.getProperty("VpdId").getValue();
				// a trailing "h" marks a hexadecimal value
				if(vpdIdStr.endsWith("h")){
					// For example, "135h" becomes "0x135", which Integer.decode turns into 309.
					// Values without the suffix go straight to decode, which also accepts decimal,
					// "#" and leading-zero octal forms.
					vpdIdStr="0x" + vpdIdStr.substring(0, vpdIdStr.length()-1);
				}
				vpdId = Integer.decode(vpdIdStr).intValue();
			}
			
			// Requires a Fibre Channel switch type, plus a manufacturer of qlogic or qlgc in any
			// case, or "ibm" together with a VPD id of 309. A missing VpdId leaves vpdId at 0, so
			// an "ibm" switch without one does not match.
			if (switchType!=null && switchType.getValue().equalsIgnoreCase("Fibre Channel")&&
                    (manufacturer != null&&(manufacturer.getValue().equalsIgnoreCase("qlogic")
					||manufacturer.getValue().equalsIgnoreCase("qlgc")
					||(manufacturer.getValue().equalsIgnoreCase("ibm")&&309==vpdId)))) 
			{
				isQlogicSwitch = true;
			}
		}
		return isQlogicSwitch;
	}
}
