package com.ibm.usmi.systems.accesspoint.cim;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimCertificatePushClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.PowerPropertyCollector;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.systems.endpoint.CimHelper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

/**
 * This class is a CIM access point for Systems
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CIMServiceAccessPoint implements IServiceAccessPoint, IExecutableExtension {

	/**
	 * Property identifier for the configured HTTP port of the system's CIM
	 * object manager.
	 * 
	 * @see #PROPTYPE_WBEM_HTTP_PORT
	 */
	public static final String PROPID_WBEM_HTTP_PORT = "WbemHttpPort";

	/**
	 * Property type for the configured HTTP port of the system's CIM object
	 * manager.
	 * 
	 * @see #PROPID_WBEM_HTTP_PORT
	 */
	public static final int PROPTYPE_WBEM_HTTP_PORT = 7;

	/**
	 * Property identifier for the configured HTTPS port of the system's CIM
	 * object manager.
	 * 
	 * @see #PROPTYPE_WBEM_HTTPS_PORT
	 */
	public static final String PROPID_WBEM_HTTPS_PORT = "WbemHttpsPort";

	/**
	 * Property type for the configured HTTPS port of the system's CIM object
	 * manager.
	 * 
	 * @see #PROPID_WBEM_HTTPS_PORT
	 */
	public static final int PROPTYPE_WBEM_HTTPS_PORT = 7;

	/**
	 * Property identifier for the configured HTTP listener port of the system's
	 * CIM object manager.
	 * 
	 * @see #PROPTYPE_WBEM_LISTENER_HTTP_PORT
	 */
	public static final String PROPID_WBEM_LISTENER_HTTP_PORT = "WbemListenerHttpPort";

	/**
	 * Property type for the configured HTTP listener port of the system's CIM
	 * object manager.
	 * 
	 * @see #PROPID_WBEM_LISTENER_HTTP_PORT
	 */
	public static final int PROPTYPE_WBEM_LISTENER_HTTP_PORT = 7;

	/**
	 * Property identifier for the configured HTTPS listener port of the
	 * system's CIM object manager.
	 * 
	 * @see #PROPTYPE_WBEM_LISTENER_HTTPS_PORT
	 */
	public static final String PROPID_WBEM_LISTENER_HTTPS_PORT = "WbemListenerHttpsPort";

	/**
	 * Property type for the configured HTTPS listener port of the system's CIM
	 * object manager.
	 * 
	 * @see #PROPID_WBEM_LISTENER_HTTPS_PORT
	 */
	public static final int PROPTYPE_WBEM_LISTENER_HTTPS_PORT = 7;

	/**
	 * Property keys that are supported by this service access point.
	 */
	static final String[] PROP_KEYS = new String[] { PROPID_WBEM_HTTP_PORT, PROPID_WBEM_HTTPS_PORT,
			PROPID_WBEM_LISTENER_HTTP_PORT, PROPID_WBEM_LISTENER_HTTPS_PORT };

	/**
	 * These are set by setInitializationData and shared by every instance, so the last configured
	 * extension wins. Until then the protocol is null and all weights are -1.
	 */
	private static String PROTOCOL_NAME = null;
	private static int PROTOCOL_ACCESS_WEIGHT = -1;
	private static int PROTOCOL_QUERY_WEIGHT = -1;
	private static int PROTOCOL_MGMT_WEIGHT = -1;
	public static final String CLASSNAME = CIMServiceAccessPoint.class.getName();
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems");

	/**
	 * This is only returned by getDefaultPort. query takes its port from the access info instead.
	 */
	public static final int DEFAULT_PORT = 5989;

	public final static String IBMSD_NAMESPACE = "root/ibmsd";
	public final static String IBMSE_NAMESPACE = "root/ibmse";
	/**
	 * Unlike IBMSD_NAMESPACE, which the property maps use, this value has a leading slash.
	 */
	public final static String DEFAULT_NAMESPACE = "/" + IBMSD_NAMESPACE;
	public final static String INTEROP_NAMESPACE = "/" + "root/PG_InterOp";
	/**
	 * The AgentDate is built in GMT so that it does not depend on the server's zone.
	 */
	private static final TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");

	/**
	 * The property identifier for the management hardware IPv4 address.
	 */
	public static final String PROPID_MGMTHW_IP_ADDR = "MgmtCtrlIPv4Address";

	/**
	 * The property type for the management hardware IP Address.
	 */
	public static final int PROPTYPE_MGMTHW_IP_ADDR = 1;

	/**
	 * The property identifier for the management hardware type for a system.
	 */
	public static final String PROPID_MGMTHW_TYPE = "MgmtHwType";

	/**
	 * The property type for the management hardware type for a system.
	 */
	public static final int PROPTYPE_MGMTHW_TYPE = 1;

	/**
	 * Property ID to get the OS type.
	 */
	public static final String PROPID_AIX_VIOS_OS_TYPE = "AIX_VIOS_OS_TYPE";

	/**
	 * Property type for the OS Type.
	 */
	public static final int PROPTYPE_AIX_VIOS_OS_TYPE = 1;

	private static final String PROPID_DOMAIN = "Domain";

	/**
	 * Each value is {namespace, class name, CIM property name}, read by index 0, 1 and 2.
	 */
	private static Map<String, String[]> propertyToCIMMap = new HashMap<String, String[]>(23);
	private static Map<String, String[]> windowsPropertyToCIMMap;
	private static Map<String, String[]> aixPropertyToCIMMap;
	private static Map<String, String[]> viosPropertyToCIMMap;
	private static Map<String, String[]> genericPropertyToCIMMap;
	private static Set<String> osSpecificProperties;

	static {
		propertyToCIMMap.put("OSType", new String[] { IBMSD_NAMESPACE, "IBMPSG_OperatingSystem",
				"OSType" });
		propertyToCIMMap.put(PROPID_AIX_VIOS_OS_TYPE, new String[] { "root/cimv2", "CIM_OperatingSystem", "OSType" });

		propertyToCIMMap.put("SystemBoardUUID", new String[] { IBMSD_NAMESPACE, "IBMPSG_ComputerSystemDetails",
				"SystemUUID" });
		propertyToCIMMap.put("MachineType", new String[] { IBMSD_NAMESPACE, "IBMPSG_ComputerSystemDetails", "Model" });
		propertyToCIMMap.put("SerialNumber", new String[] { IBMSD_NAMESPACE, "IBMPSG_ComputerSystemDetails",
				"SerialNumber" });
		propertyToCIMMap.put("VMID",
				new String[] { IBMSD_NAMESPACE, "IBMPSG_ComputerSystem", "LPARID" });
		propertyToCIMMap.put("Architecture", new String[] { IBMSD_NAMESPACE, "IBMPSG_DirectorAgent", "Architecture" });
		propertyToCIMMap.put("AddressWidth", new String[] { IBMSD_NAMESPACE, "IBMPSG_Processor", "AddressWidth" });
		propertyToCIMMap.put("ProcVendor", new String[] { IBMSD_NAMESPACE, "IBMPSG_Processor", "Manufacturer" });
		propertyToCIMMap
				.put("ComputerName", new String[] { IBMSD_NAMESPACE, "IBMPSG_ComputerSystem", "Name" });
		propertyToCIMMap.put("UniqueID",
				new String[] { IBMSD_NAMESPACE, "IBMPSG_DirectorAgent", "UniqueSystemID" });
		propertyToCIMMap.put("LiteAgentMgmtSoftwareName", new String[] { IBMSD_NAMESPACE, "IBMPSG_DirectorAgent",
				"ProductName" });
		propertyToCIMMap.put("LiteAgentMgmtSoftwareVersion", new String[] { IBMSD_NAMESPACE, "IBMPSG_DirectorAgent",
				"IdentifyingNumber" });
		propertyToCIMMap.put("LiteAgentMgmtSoftwareVendor", new String[] { IBMSD_NAMESPACE, "IBMPSG_DirectorAgent",
				"Vendor" });
		propertyToCIMMap.put("MgmtCtrlIPv4Address", new String[] { IBMSD_NAMESPACE,
				"IBMx_MgmtHwIPProtocolEndPoint", "IPv4Address" });
		propertyToCIMMap.put("MgmtHwType", new String[] { IBMSD_NAMESPACE, "IBMPSG_ASMSystemState", "ASMDetected" });

		windowsPropertyToCIMMap = new HashMap<String, String[]>(23);
		aixPropertyToCIMMap = new HashMap<String, String[]>(23);
		viosPropertyToCIMMap = new HashMap<String, String[]>(23);
		genericPropertyToCIMMap = new HashMap<String, String[]>(23);
		osSpecificProperties = new HashSet<String>();
		windowsPropertyToCIMMap.put("OSVersion", new String[] { IBMSD_NAMESPACE, "IBMPSG_OperatingSystem",
				"Version" });
		windowsPropertyToCIMMap.put("CurrentTimeZone", new String[] { IBMSD_NAMESPACE, "IBMPSG_OperatingSystem",
				"CurrentTimeZone" });
		// On the Windows and generic maps the IP value is an array. On the AIX and VIOS maps it is
		// a single string. The network updater chosen in queryLite must match.
		windowsPropertyToCIMMap.put("IPv4Address", new String[] { "root/cimv2", "Win32_NetworkAdapterConfiguration",
				"IPAddress" });
		windowsPropertyToCIMMap.put("HostName", new String[] { "root/cimv2", "Win32_NetworkAdapterConfiguration",
				"DNSHostName" });
		windowsPropertyToCIMMap.put("Domain", new String[] { "root/cimv2", "Win32_NetworkAdapterConfiguration",
				"DNSDomain" });
		windowsPropertyToCIMMap.put("MACAddress", new String[] { "root/cimv2", "Win32_NetworkAdapterConfiguration",
				"MACAddress" });
		// osSpecificProperties is the union of the keys of all OS maps. Adding a key to any of
		// them makes a request for that key trigger OS detection in requiresOsType.
		osSpecificProperties.addAll(windowsPropertyToCIMMap.keySet());

		aixPropertyToCIMMap.put("OSVersion", new String[] { "root/cimv2", "AIX_OperatingSystem", "Version" });
		aixPropertyToCIMMap.put("CurrentTimeZone", new String[] { "root/cimv2", "AIX_OperatingSystem",
				"CurrentTimeZone" });
		// AIX and VIOS maps have no Domain entry, and their MACs come from a class other than the
		// IP one.
		aixPropertyToCIMMap.put("IPv4Address", new String[] { "root/cimv2", "AIX_IPProtocolEndPoint", "IPv4Address" });
		aixPropertyToCIMMap.put("HostName", new String[] { "root/cimv2", "AIX_IPProtocolEndPoint", "SystemName" });
		aixPropertyToCIMMap.put("MACAddress", new String[] { "root/cimv2", "AIX_EthernetLANEndpoint", "MACAddress" });
		osSpecificProperties.addAll(aixPropertyToCIMMap.keySet());

		viosPropertyToCIMMap.put("OSVersion", new String[] { "root/cimv2", "VIOS_OperatingSystem", "Version" });
		viosPropertyToCIMMap.put("CurrentTimeZone", new String[] { "root/cimv2", "VIOS_OperatingSystem",
				"CurrentTimeZone" });
		viosPropertyToCIMMap.put("IPv4Address", new String[] { "root/cimv2", "AIX_IPProtocolEndPoint", "IPv4Address" });
		viosPropertyToCIMMap.put("HostName", new String[] { "root/cimv2", "AIX_IPProtocolEndPoint", "SystemName" });
		viosPropertyToCIMMap.put("MACAddress", new String[] { "root/cimv2", "AIX_EthernetLANEndpoint", "MACAddress" });
		osSpecificProperties.addAll(viosPropertyToCIMMap.keySet());

		genericPropertyToCIMMap.put("OSVersion", new String[] { IBMSD_NAMESPACE, "IBMPSG_OperatingSystem", "Version" });
		genericPropertyToCIMMap.put("CurrentTimeZone", new String[] { IBMSD_NAMESPACE, "IBMPSG_OperatingSystem",
				"CurrentTimeZone" });
		genericPropertyToCIMMap.put("IPv4Address", new String[] { IBMSD_NAMESPACE,
				"IBMPSG_NetworkAdapterConfiguration", "IPAddress" });
		genericPropertyToCIMMap.put("HostName", new String[] { IBMSD_NAMESPACE,
				"IBMPSG_NetworkAdapterConfiguration", "DNSHostName" });
		genericPropertyToCIMMap.put("Domain", new String[] { IBMSD_NAMESPACE,
				"IBMPSG_NetworkAdapterConfiguration", "DNSDomain" });
		genericPropertyToCIMMap.put("MACAddress", new String[] { IBMSD_NAMESPACE,
				"IBMPSG_NetworkAdapterConfiguration", "MACAddress" });
		osSpecificProperties.addAll(genericPropertyToCIMMap.keySet());
	}

	/**
	 * {@inheritDoc}
	 */
	public String getProtocol() {
		return PROTOCOL_NAME;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getWeighting(int weightType) {
		// An unknown weight type returns -1, the same as an unconfigured weight.
		switch (weightType) {
		case 10:
			return PROTOCOL_ACCESS_WEIGHT;
		case 20:
			return PROTOCOL_QUERY_WEIGHT;
		case 30:
			return PROTOCOL_MGMT_WEIGHT;
		default:
			return -1;
		}
	}

	/**
	 * Get the host from the access info URI. If the URI has no host, the whole
	 * access info is returned.
	 * 
	 * @param accessInfo
	 *            the access info URI
	 * @return the host, or an empty string if the access info cannot be parsed
	 */
	public static String getIPAddressFromAccessInfo(String accessInfo) {
		logger.log(Level.INFO, "Parsing access info " + accessInfo);
		URI u;
		String host = "";
		try {
			u = new URI(accessInfo);
			host = u.getHost();
			if (host == null) {
				host = accessInfo; // Assuming that the IP address is the only credential in the string
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Could not get IP.  Error is: " + e);
		}
		return host;
	}

	/**
	 * {@inheritDoc}
	 */
	public ResourceCollectionStatus query(String accessInfo, int level, PropertyHintList propertyList) {
		logger.entering(CLASSNAME, "query");
		ResourceCollectionStatus status = new ResourceCollectionStatus();

		if (level == 1) {
			// Try to connect to WBEM
			String ip = getIPAddressFromAccessInfo(accessInfo);
			if (ip == null) {
				logger.log(Level.SEVERE, "Could not parse IP");
				status.setOverallStatus(3);
				return status;
			}
			try {
				URI u = new URI(accessInfo);
				String host = u.getHost();
				int port = u.getPort();
				if (host == null) {
					host = ip; // Assuming that the IP address is the only
								// credential in the string
				}
				if (port == -1) {
					port = getPortFromAccessInfo(accessInfo);
					if (port <= 0) {
						port = DEFAULT_PORT;
					}
				}
				// Level 1 checks only that a TCP connection opens; no CIM request is made.
				InetAddress inetaddress = InetAddress.getByName(host);
				Socket s = new Socket(inetaddress, port);
				s.close();
				// Worked okay
				logger.log(Level.FINE, "System is online");
				status.setOverallStatus(5);
				return status;
			} catch (IOException ioe) {
				logger.log(Level.SEVERE, "Could not connect to : " + accessInfo);
				status.setOverallStatus(3);
				return status;
			} catch (IllegalArgumentException iae) {
				logger.log(Level.SEVERE, "Invalid access info : " + accessInfo);
				status.setOverallStatus(3);
				return status;
			} catch (URISyntaxException use) {
				logger.log(Level.SEVERE, "Could not parse : " + accessInfo);
				status.setOverallStatus(3);
				return status;
			}
		}
		if (level == 2) {
			return queryLite(accessInfo, propertyList);
		}
		// Levels other than 1 and 2 do no work and still report 5.
		if (level == 3) {
			logger.log(Level.FINE, "Not supported yet");
		} else {
			logger.log(Level.FINE, "Query level is not valid");
		}
		status.setOverallStatus(5); // Default
									// return
		return status;
	}

	/**
	 * Get the instances of the CIM classes that provide the requested
	 * properties, keyed by CIM class name.
	 * 
	 * @param status
	 *            set to a failure status if the CIM server cannot be used.
	 * @param client
	 *            the CIMClient to query.
	 * @param propertiesToCIM
	 *            the mapping of property names to namespace + class + CIM
	 *            property.
	 * @param propertyNames
	 *            the requested property names.
	 * 
	 * @return the CIMInstances found, keyed by class name.
	 * @throws Exception
	 *             if unexpected error occurred.
	 */
	protected Map<String, Collection<CIMInstance>> findCIMInstances(final ResourceCollectionStatus status,
			final IUsmiCimClient client, final Map<String, String[]> propertiesToCIM, Collection<String> propertyNames)
			throws Exception {

		// Reduce the set of properties to query based on what the client asked
		// for. Some OS-specific properties
		// may not apply to all OS's managed by CIM. Also, some of the
		// properties are required to set other ones, so include them.
		final HashSet<String> ids = new HashSet<String>(propertyNames);
		// AddressWidth and ProcVendor are always added because updateArchType reads AddressWidth
		// and the VMID fallback reads ProcVendor. retainAll below drops them again for maps that
		// lack them, and it also drops requested names this map does not cover.
		ids.add("AddressWidth");
		ids.add("ProcVendor");
		ids.retainAll(propertiesToCIM.keySet());

		final Map<String, Collection<CIMInstance>> allInstances = new HashMap<String, Collection<CIMInstance>>();

		// ids is a HashSet, so the order of classes is unspecified. With several failing classes,
		// which error sets the status first is not fixed.
		for (String propName : ids) {
			final String[] cimInfo = propertiesToCIM.get(propName);
			final String cimClassName = cimInfo[1];

			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "property name=" + propName + ", cimClassName=" + cimClassName);
			}

			// Instances are cached by class name only, so properties sharing a class cost one
			// enumeration. Two mappings with the same class name in different namespaces would
			// share whichever namespace was enumerated first.
			if (!allInstances.containsKey(cimClassName)) {
				try {
					allInstances.put(cimClassName, findCIMInstances(status, client, cimInfo[0], cimClassName));
				} catch (WBEMException e) {
					// do not throw WBEMException
					switch (e.getID()) {
					// CIM_ERR_FAILED ends the scan only for an invalid challenge (status 7) or a
					// socket cause (status 3). Any other cause is logged and the loop goes on with
					// the next class.
					case WBEMException.CIM_ERR_FAILED: {
						logger.logp(Level.WARNING, CLASSNAME, "findCIMInstances", "Unknown CIM ERROR");
						if (isInvalidChallenge(e.getCause())) {
							logger.log(Level.WARNING, "Invalid challenge");
							status.setOverallStatus(7);
							// The map returned here may be partial. Callers must check the status
							// before using it.
							return allInstances;
						}
						if (checkIfCIMOMConnectionIssue(e)) {
							logger.throwing(CLASSNAME, "findCIMInstances", e);
							logger.logp(Level.WARNING, CLASSNAME, "findCIMInstances" , "CIMOM should be down");
							status.setOverallStatus(3);
							return allInstances;
						}
					}
						break;
					case WBEMException.CIM_ERR_ACCESS_DENIED:
						logger.log(Level.WARNING, "Access Denied");
						status.setOverallStatus(7);
						return allInstances;
					default:
						break;
					}
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Exception, Can not get CIM instances for :" + cimClassName);
						logger.log(Level.FINE, e.toString());
					}
				} catch (Exception e) {
					// if the namespace or class does not exist, don't
					// propagate a hard error here.
					logger.throwing(CLASSNAME, "findCIMInstances", e);
				}
			}
		}

		return allInstances;
	}

	/**
	 * Check if the throwable exception is a client exception with "Invalid challenge"
	 */
	private boolean isInvalidChallenge(Throwable t) {
		if (t != null) {
			final String desc = t.getMessage();
			// The match is exact and case-sensitive, and only on the direct cause.
			if (desc != null && desc.equals("Invalid challenge")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check if the WBEMException is a CIMOM connection issue
	 */
	private boolean checkIfCIMOMConnectionIssue(WBEMException e) {
		// Only the direct cause is examined; a SocketException nested deeper is not detected.
		if ((e != null) && (e.getCause() != null) && (e.getCause() instanceof SocketException)) {
			return true;
		}
		return false;
	}

	/**
	 * Get a list of instances from the specified CIM namespace and class.
	 * 
	 * @param status
	 *            Status of request
	 * @param client
	 *            the CIMClient to query.
	 * @param cimNameSpace
	 *            the namespace to query.
	 * @param cimClassName
	 *            the class to query.
	 * 
	 * @return a list of CIMInstances from the specified namespace + class.
	 * 
	 * @throws Exception
	 *             if unexpected error occurred.
	 */
	protected Collection<CIMInstance> findCIMInstances(ResourceCollectionStatus status, IUsmiCimClient client,
			String cimNameSpace, String cimClassName) throws Exception {
		List<CIMInstance> instances = new ArrayList<CIMInstance>(); // Data
																	// structure
																	// to save
																	// the list
																	// of
																	// instances
																	// of the
																	// class to
																	// return

		logger.log(Level.FINEST, "Enumerating instances of " + cimClassName);

		// With no client, status is set to 3. The empty set returned is immutable, so callers must
		// not add to it.
		if (client == null) {
			status.setOverallStatus(3);
			return Collections.<CIMInstance> emptySet();
		}

		CIMObjectPath cop = new CIMObjectPath(cimClassName, cimNameSpace); // define
																			// the
																			// COP.
		// Enumerate the instances of the given class
		CloseableIterator it = client.enumerateInstances(cop, false, true, true, (String[]) null);
		if (it != null) {
			try {
				while (it.hasNext()) {
					instances.add((CIMInstance) it.next()); // Add the next instance
															// in the enumeration
															// to the list of
															// instances
				}
			} finally {
				it.close();
			}
		}

		logger.log(Level.FINEST, "Number of instances found " + instances.size());
		return instances;
	}

	/**
	 * Finds operating system type from the CIM instances.
	 * 
	 * @param client
	 *            The IUsmiCimClient.
	 * @param allCimPropertiesMap
	 *            All the CIM properties
	 * @param instancesMap
	 *            The mapping of CIM Instances.
	 * @param propertyNames
	 *            The list of property names that user wants collected.
	 * @param status
	 *            The status of the system when checks are carried out.
	 * @return The OS type found from the CIM instances.
	 */
	protected int findOsType(final IUsmiCimClient client, final Map<String, String[]> allCimPropertiesMap,
			final Map<String, Collection<CIMInstance>> instancesMap, final Collection<String> propertyNames,
			final ResourceCollectionStatus status) {

		// 1 is returned on every early exit and on any exception.
		int osType = 1;

		try {
			instancesMap.putAll(findCIMInstances(status, client, propertyToCIMMap, propertyNames));

			if ((status.getOverallStatus() == 3)
					|| (status.getOverallStatus() == 7)) {
				return osType;
			}
			final Collection<String> tempProps = new ArrayList<String>();
			// AIX_VIOS_OS_TYPE is queried even if not requested, because getOsTypeValue reads it
			// first.
			tempProps.add(PROPID_AIX_VIOS_OS_TYPE);
			if (requiresOsType(propertyNames) && !propertyNames.contains("OSType")) {
				tempProps.add("OSType");
			}
			instancesMap.putAll(findCIMInstances(status, client, propertyToCIMMap, tempProps));

			if ((status.getOverallStatus() == 3)
					|| (status.getOverallStatus() == 7)) {
				return osType;
			}
			// The general map is added only after both passes succeed. On an early return it stays
			// empty, and later lookups yield null.
			allCimPropertiesMap.putAll(propertyToCIMMap);

			// Without OSType or an OS-specific property requested, detection is skipped and osType
			// stays 1.
			if (!requiresOsType(propertyNames)) {
				return osType;
			}

			osType = getOsTypeValue(propertyToCIMMap, instancesMap);

			// If you find new OS requirements, you can extend this logic to new
			// mappings.
			Map<String, String[]> osProps = genericPropertyToCIMMap;// default
																	// case

			if (OSTypeProperty.isWindows(osType)) {
				osProps = windowsPropertyToCIMMap;
			} else if (OSTypeProperty.isAIX(osType)) {
				osProps = aixPropertyToCIMMap;
			} else if (osType == 27) {
				osProps = viosPropertyToCIMMap;
			}
			instancesMap.putAll(findCIMInstances(status, client, osProps, propertyNames));

			if ((status.getOverallStatus() == 3)
					|| (status.getOverallStatus() == 7)) {
				return osType;
			}

			// OS-specific mappings are added after the general ones, so a key present in both
			// resolves to the OS-specific class.
			allCimPropertiesMap.putAll(osProps);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception while enumerating CIM instances", e);
			e.printStackTrace();
		}

		return osType;
	}

	/**
	 * Get the value from the CIM instances.
	 * 
	 * @param cimPropertiesMap
	 *            The CIM class property mapping
	 * @param cimInstancesMap
	 *            The CIM instance mapping.
	 * @param propertyName
	 *            The property to get its value from.
	 * @return The value from the CIM instances.
	 */
	protected List<Object> getMultipleValues(final Map<String, String[]> cimPropertiesMap,
			final Map<String, Collection<CIMInstance>> cimInstancesMap, final String propertyName) {
		final List<Object> values = new ArrayList<Object>();
		final String[] cimInfo = cimPropertiesMap.get(propertyName);

		// The result is null, not an empty list, when the property has no mapping.
		if (cimInfo == null) {
			return null;
		}

		final Collection<CIMInstance> cimInstances = cimInstancesMap.get(cimInfo[1]);

		for (CIMInstance cimInstance : cimInstances) {
			CIMProperty property = cimInstance.getProperty(cimInfo[2]);
			Object value;

			if (property != null && (value = property.getValue()) != null) {
				values.add(value);

				logger.log(Level.FINEST,
						"Instance: " + cimInstance.getObjectPath().toString() + ", Property " + property.toString());

			}
		}
		return values;
	}

	/**
	 * Get the value from the CIM instances.
	 * 
	 * @param cimPropertiesMap
	 *            The CIM class property mapping
	 * @param cimInstancesMap
	 *            The CIM instance mapping.
	 * @param propertyName
	 *            The property to get its value from.
	 * @return The value from the CIM instances.
	 */
	protected Object getValue(final Map<String, String[]> cimPropertiesMap,
			final Map<String, Collection<CIMInstance>> cimInstancesMap, final String propertyName) {
		// cimInfo[] is an array that stores the Namespace (cimInfo[0]), Class
		// name (cimInfo[1]) and Property name (cimInfo[2])
		final String[] cimInfo = cimPropertiesMap.get(propertyName);

		if (cimInfo == null) {
			return null;
		}

		final Collection<CIMInstance> cimInstances = cimInstancesMap.get(cimInfo[1]);

		if (cimInstances == null) {
			return null;
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, " get value for " + propertyName + " via " + cimInfo[1]);
		}

		// The first non-null value in enumeration order wins.
		for (CIMInstance cimInstance : cimInstances) {
			// Get the property
			CIMProperty property = cimInstance.getProperty(cimInfo[2]);
			Object value;

			if (property != null && (value = property.getValue()) != null) {
				try {
					// This applies to any property read through getValue whose value is an
					// UnsignedInteger16 equal to 18, not only OSType. Values of other types throw
					// ClassCastException, which is caught below, and come back unchanged.
					if (((UnsignedInteger16) value).intValue() == 18) { // check
																		// if
																		// the
																		// host
																		// is
																		// windows
																		// 2008
																		// or
																		// Vista
						CIMProperty nameProperty = cimInstance.getProperty("Name");
						Object nameValue;
						if (nameProperty != null && (nameValue = nameProperty.getValue()) != null) {
							String str = nameValue.toString();
							if (str.contains("2008")) {
								UnsignedInteger16 tmp16 = new UnsignedInteger16(76);
								value = tmp16;
							}
							// The Vista check runs after the 2008 check, so a Name containing both
							// strings gives 73. A Name containing "2008" alone gives 76.
							if (str.contains("Vista")) {
								UnsignedInteger16 tmp16 = new UnsignedInteger16(73);
								value = tmp16;
							}
						}
					}
				} catch (Exception e) {
					// exception happened due to class type
				}

				logger.log(Level.FINEST,
						"Instance: " + cimInstance.getObjectPath().toString() + ", Property " + property.toString());

				return value;
			}
		}

		return null;
	}

	/**
	 * Get all the values from the CIM instances.
	 * 
	 * @param cimPropertiesMap
	 *            The CIM class property mapping
	 * @param cimInstancesMap
	 *            The CIM instance mapping.
	 * @param propertyName
	 *            The property to get its value from.
	 * @return The value from the CIM instances.
	 */
	protected List<Object> getValues(final Map<String, String[]> cimPropertiesMap,
			final Map<String, Collection<CIMInstance>> cimInstancesMap, final String propertyName) {
		final String[] cimInfo = cimPropertiesMap.get(propertyName);
		final ArrayList<Object> values = new ArrayList<Object>();

		// The result is an empty list, never null, when the mapping or the class is missing.
		if (cimInfo == null) {
			return values;
		}

		final Collection<CIMInstance> cimInstances = cimInstancesMap.get(cimInfo[1]);

		if (cimInstances == null) {
			return values;
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, " get value for " + propertyName + " via " + cimInfo[1]);
		}

		for (CIMInstance cimInstance : cimInstances) {
			CIMProperty property = cimInstance.getProperty(cimInfo[2]);
			Object value;

			if (property != null && (value = property.getValue()) != null) {
				logger.log(Level.FINEST,
						"Instance: " + cimInstance.getObjectPath().toString() + ", Property " + property.toString());

				values.add(value);
			}
		}

		return values;
	}

	/**
	 * Get the OS type value for AIX and VIOS systems.
	 * 
	 * @param cimPropertiesMap
	 *            The CIM property mapping
	 * @param cimInstancesMap
	 *            the CIM instance mapping.
	 * @return The OS type, or -1 if the system is neither AIX nor VIOS.
	 */
	protected int getAIXVIOSOsTypeValue(Map<String, String[]> cimPropertiesMap,
			Map<String, Collection<CIMInstance>> cimInstancesMap) {
		int osType = -1;

		if (logger.isLoggable(Level.INFO)) {
			logger.entering(CLASSNAME, "getAIXVIOSOsTypeValue");
		}

		final String[] cimInfo = cimPropertiesMap.get(PROPID_AIX_VIOS_OS_TYPE);

		if (cimInfo == null) {
			return -1;
		}

		final Collection<CIMInstance> cimInstances = cimInstancesMap.get(cimInfo[1]);

		if (cimInstances == null) {
			return -1;
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Got " + cimInstances.size() + " CIM instances for " + cimInfo[1]);
		}

		for (CIMInstance cimInstance : cimInstances) {
			CIMProperty property = cimInstance.getProperty(cimInfo[2]);
			Object value;

			if (property != null && (value = property.getValue()) != null) {
				osType = ((UnsignedInteger16) value).intValue();
				logger.log(Level.FINEST, "Instance: " + cimInstance.getObjectPath().toString() + ", Property "
						+ cimInfo[2] + "=" + property.toString() + ", osType=" + osType);
				// Only the first instance with value 1 and OtherTypeDescription "IBM VIOS" gives
				// 27. The match is exact and case-sensitive after trimming.
				if (osType == 1) {
					CIMProperty typeProperty = cimInstance.getProperty("OtherTypeDescription");
					if (typeProperty != null && typeProperty.getValue() != null) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST,
									new StringBuilder().append("Instance: ")
											.append(cimInstance.getObjectPath().toString()).append(", Property ")
											.append("OtherTypeDescription=").append(property.toString()).toString());
						}
						final String otherType = ((String) typeProperty.getValue()).trim();
						if (otherType.equals("IBM VIOS")) {
							if (logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST, "Found a VIOS system");
							}
							return 27;
						}
					}
				}
			}
		}

		// osType holds the value from the last instance with one. Only 9 is passed on; anything
		// else becomes -1.
		if (osType == 9) {
			return osType;
		}

		// Not AIX and not VIOS, so return default -1
		return -1;
	}

	/**
	 * Check if any of the requested properties are OS specific such that the
	 * operating system type will be required.
	 * 
	 * @param propertyNames
	 *            The properties.
	 * @return true if the operating system type is needed.
	 */
	protected boolean requiresOsType(Collection<String> propertyNames) {
		if (propertyNames.contains("OSType")) {
			return true;
		}

		for (String osSpecificPropertyName : osSpecificProperties) {
			if (propertyNames.contains(osSpecificPropertyName)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Get the OS type value.
	 * 
	 * @param cimMap
	 *            The CIM class property mapping
	 * @param cimInstances
	 *            the CIM instance mapping.
	 * @return The OS type.
	 */
	protected int getOsTypeValue(Map<String, String[]> cimMap,
			Map<String, Collection<CIMInstance>> cimInstances) {

		// AIX and VIOS come from CIM_OperatingSystem in root/cimv2 and are checked first.
		// Otherwise OSType comes from IBMPSG_OperatingSystem via getValue, with its 18 remapping,
		// and a missing value gives 1.
		int osType = getAIXVIOSOsTypeValue(cimMap, cimInstances);

		if (osType == 9 || osType == 27) {
			return osType;
		}

		Object oValue = getValue(cimMap, cimInstances, "OSType");
		osType = 1;

		if (oValue == null) {
			return osType;
		}

		osType = ((UnsignedInteger16) oValue).intValue();
		logger.log(Level.FINEST, "Property for OS Type is " + osType);

		return osType;
	}

	/*
	 * Update the IPv4Address, HostName and MACAddress properties; host names
	 * are qualified with the domain when they have none.
	 */
	protected void updateNetworkProperties(final Map<String, String[]> cimPropertiesMap,
			final Map<String, Collection<CIMInstance>> cimInstancesMap, final PropertyHintList propertyList,
			final boolean wantIpAddrs, final boolean wantHostNames, final boolean wantMacAddrs) {

		if (!wantHostNames && !wantMacAddrs && !wantIpAddrs) {
			return;
		}

		String[] cimInfo = cimPropertiesMap.get("IPv4Address");
		
		if (cimInfo == null) {
			logger.log(Level.SEVERE, "Missing IPv4Address from CIM property map");
			return;
		}
		
		String cimClassName = cimInfo[1];
		final Collection<CIMInstance> ipCimInstances = cimInstancesMap.get(cimClassName);
		final String ipAddrPropName = cimInfo[2];

		// If the class was not enumerated, no network property is set at all, not even to null or
		// empty.
		if (ipCimInstances == null) {
			return;
		}

		String hostPropName = null;
		String domainPropName = null;

		if (wantHostNames) {
			cimInfo = cimPropertiesMap.get("HostName");
			
			if (cimInfo == null) {
				logger.log(Level.SEVERE, "Missing HostName from CIM property map");
				return;
			}
			
			// The host, domain and MAC values are read from the same instances as the IP in one
			// loop. A mapping in another class aborts the whole update, and nothing is set.
			if (!cimClassName.equals(cimInfo[1])) {
				logger.log(Level.SEVERE, "IPv4Address and HostName have different CIM namespaces or classes!");
				return;
			}
			
			hostPropName = cimInfo[2];
			cimInfo = cimPropertiesMap.get(PROPID_DOMAIN);
			
			if (cimInfo == null) {
				logger.log(Level.SEVERE, "Missing Domain from CIM property map");
				return;
			}
			
			if (!cimClassName.equals(cimInfo[1])) {
				logger.log(Level.SEVERE, "IPv4Address and Domain have different CIM namespaces or classes!");
				return;
			}
			
			domainPropName = cimInfo[2];
		}

		String macPropName = null;

		if (wantMacAddrs) {
			cimInfo = cimPropertiesMap.get("MACAddress");
			
			if (cimInfo == null) {
				logger.log(Level.SEVERE, "Missing MACAddress from CIM property map");
				return;
			}
			
			if (!cimClassName.equals(cimInfo[1])) {
				logger.log(Level.SEVERE, "IPv4Address and MACAddress have different CIM namespaces or classes!");
				return;
			}
			
			macPropName = cimInfo[2];
		}

		final Collection<String> ipAddrValues = new ArrayList<String>();
		final Collection<String> hostValues = new ArrayList<String>();
		final Collection<String> macValues = new ArrayList<String>();

		for (CIMInstance cimInstance : ipCimInstances) {
			// MACs are collected before the IP filter, so adapters with no usable IP still
			// contribute their MAC.
			if (wantMacAddrs) {
				final CIMProperty property = cimInstance.getProperty(macPropName);
				String value;
				if (property != null && (value = (String) property.getValue()) != null) {
					logger.log(Level.FINEST,
							"Instance: " + cimInstance.getObjectPath().toString() + ", Property " + property.toString());
					// Example: " 00:1a:2b:3c:4d:5e " becomes "001A2B3C4D5E". Blank results are
					// skipped.
					value = value.trim().replaceAll(":", "").toUpperCase();
					if (!"".equals(value)) {
						macValues.add(value);
					}
				}
			}
			final CIMProperty ipProp = cimInstance.getProperty(ipAddrPropName);

			if (ipProp == null) {
				continue;
			}

			// On these maps the IP property must be a String[]; a scalar would throw
			// ClassCastException.
			final String[] ipAddrs = (String[]) ipProp.getValue();

			if (ipAddrs == null) {
				continue;
			}

			logger.log(Level.FINEST, "IP Property length " + ipAddrs.length);

			// Only a single-entry array is filtered. Multi-entry arrays are kept whole, including
			// any loopback entries.
			if ((ipAddrs.length == 1) && isFilteredIPAddress(ipAddrs[0])) {
				logger.log(Level.FINEST, "Not real IP address");
				continue;
			}

			if (wantIpAddrs) {
				ipAddrValues.addAll(Arrays.asList(ipAddrs));
			}

			// Host names come only from instances whose IPs passed the filter.
			if (wantHostNames) {
				String domainValue = null;
				CIMProperty property = cimInstance.getProperty(domainPropName);

				if (property != null && (domainValue = (String) property.getValue()) != null) {
					logger.log(Level.FINEST,
							"Instance: " + cimInstance.getObjectPath().toString() + ", Property " + property.toString());
				}

				String value;
				property = cimInstance.getProperty(hostPropName);

				if (property != null && (value = (String) property.getValue()) != null) {
					value = value.trim();
					logger.log(Level.FINEST,
							"Instance: " + cimInstance.getObjectPath().toString() + ", Property " + property.toString());
					// A bare name is qualified: "host" with domain "example.com" gives
					// "host.example.com". A name already containing a dot is kept as is.
					if (domainValue != null && !domainValue.equals("") && (value.indexOf(".") == -1)) {
						value = value + "." + domainValue;
					}
					hostValues.add(value);
				}
			}
		}

		if (wantIpAddrs) {
			// When none are found, IPv4Address is set to null. HostName and MACAddress get empty
			// arrays. Duplicates are not removed.
			String[] ipAddrs = null; // stays null when no
										// IP addresses are found
			int numIPAddrs = ipAddrValues.size();

			if (numIPAddrs > 0) {
				ipAddrs = ipAddrValues.toArray(new String[numIPAddrs]);
			} else {
				logger.log(Level.WARNING, "Could not find any IP addresses, something is wrong with the CIM provider!");
			}

			propertyList.setAttributeValue("IPv4Address", ipAddrs);
		}

		if (wantHostNames) {
			String[] hosts = hostValues.toArray(new String[hostValues.size()]);
			propertyList.setAttributeValue("HostName", hosts);
		}

		if (wantMacAddrs) {
			String[] macAddrs = macValues.toArray(new String[macValues.size()]);
			propertyList.setAttributeValue("MACAddress", macAddrs);
		}
	}

	/*
	 * Update the IPAddress, HostName, MACAddress
	 */
	protected void updateAIXVIOSNetworkProperties(Map<String, String[]> cimPropertiesMap,
			Map<String, Collection<CIMInstance>> cimInstancesMap, PropertyHintList propertyList, boolean wantIpAddrs,
			boolean wantHostNames, boolean wantMacAddrs) {
		if (!wantHostNames && !wantMacAddrs && !wantIpAddrs) {
			return;
		}

		String[] cimInfo = cimPropertiesMap.get("IPv4Address");
		if (cimInfo == null) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "Missing IPv4Address from CIM property map");
			}
			return;
		}
		String cimClassName = cimInfo[1];

		final Collection<CIMInstance> ipCimInstances = cimInstancesMap.get(cimClassName);
		final String ipAddrPropName = cimInfo[2];

		if (ipCimInstances == null) {
			return;
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "property=IPv4Address, cimClassName=" + cimClassName);
		}

		String hostPropName = null;

		if (wantHostNames) {
			cimInfo = cimPropertiesMap.get("HostName");
			if (cimInfo == null) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.log(Level.SEVERE, "Missing HostName from CIM property map");
				}
				return;
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "property=HostName, cimClassName=" + cimInfo[1]);
			}
			// HostName must share the IP class. MACAddress may live in another class, read in the
			// separate loop below.
			if (!cimClassName.equals(cimInfo[1])) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.log(Level.SEVERE, "IPv4Address and HostName have different CIM namaespaces or classes!");
				}
				return;
			}
			hostPropName = cimInfo[2];
		}

		String macPropName = null;
		if (wantMacAddrs) {
			cimInfo = cimPropertiesMap.get("MACAddress");
			if (cimInfo == null) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.log(Level.SEVERE, "Missing MACAddress from CIM property map");
				}
				return;
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "property=MACAddress, cimClassName=" + cimInfo[1]);
			}
			macPropName = cimInfo[2];
		}

		// At this point cimInfo holds the last mapping looked up: MACAddress if MACs were wanted,
		// else HostName, else IPv4Address. macCimInstances is only used when MACs are wanted, so
		// the other cases do no harm.
		final String macCimClassName = cimInfo[1];
		final Collection<CIMInstance> macCimInstances = cimInstancesMap.get(macCimClassName);

		final Collection<String> ipAddrValues = new ArrayList<String>();
		final Collection<String> hostValues = new ArrayList<String>();
		final Collection<String> macValues = new ArrayList<String>();

		for (CIMInstance cimInstance : ipCimInstances) {
			final CIMProperty ipProp = cimInstance.getProperty(ipAddrPropName);

			if (ipProp == null) {
				continue;
			}

			final String ipAddrs = (String) ipProp.getValue();

			if (ipAddrs == null) {
				continue;
			}

			if (isFilteredIPAddress(ipAddrs)) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, ipAddrs + "Not real IP address");
				}
				continue;
			}

			if (wantIpAddrs) {
				ipAddrValues.add(ipAddrs);
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "get ip address=" + ipAddrs);
				}
			}
			if (wantHostNames) {
				final CIMProperty property = cimInstance.getProperty(hostPropName);
				String value;
				if (property != null && (value = (String) property.getValue()) != null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,
								"Instance: " + cimInstance.getObjectPath().toString() + ", Property "
										+ property.toString());
					}
					// Host names here are neither trimmed nor qualified with a domain.
					hostValues.add(value);
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "get hostname=" + value);
					}
				}
			}

		}

		if (wantIpAddrs) {
			// Unlike updateNetworkProperties, this sets an empty array when no IP is found.
			final String[] ipAddrs = ipAddrValues.toArray(new String[ipAddrValues.size()]);

			propertyList.setAttributeValue("IPv4Address", ipAddrs);
		}

		if (wantHostNames) {
			final String[] hosts = hostValues.toArray(new String[hostValues.size()]);

			propertyList.setAttributeValue("HostName", hosts);
		}

		// If the MAC class was not enumerated, MACAddress is not set at all.
		if (macCimInstances == null) {
			return;
		}
		// MACs come from every endpoint instance, whatever their IP.
		for (CIMInstance cimInstance : macCimInstances) {
			if (wantMacAddrs) {
				final CIMProperty property = cimInstance.getProperty(macPropName);
				String value;

				if (property != null && (value = (String) property.getValue()) != null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,
								"Instance: " + cimInstance.getObjectPath().toString() + ", Property "
										+ property.toString());
					}
					value = value.trim().replaceAll(":", "").toUpperCase();
					if (!"".equals(value)) {
						macValues.add(value);
					}
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "get mac address=" + value);
					}
				}
			}
		}
		if (wantMacAddrs) {
			final String[] macAddrs = macValues.toArray(new String[macValues.size()]);

			propertyList.setAttributeValue("MACAddress", macAddrs);
		}
	}

	/*
	 * Map the agent's architecture code to an architecture name.
	 */
	protected void updateArchType(Map<String, String[]> cimPropertiesMap,
			Map<String, Collection<CIMInstance>> cimInstancesMap, PropertyHintList propertyList) {
		String propName = "Architecture";
		UnsignedInteger16 value = (UnsignedInteger16) getValue(cimPropertiesMap, cimInstancesMap,
				propName);
		UnsignedInteger16 addrWidth = (UnsignedInteger16) getValue(cimPropertiesMap, cimInstancesMap,
				"AddressWidth");
		if (value != null) {
			if (logger.isLoggable(Level.FINER)) {
				logger.log(Level.FINER, "updateArchType value=" + value.toString());
			}
		}
		if (addrWidth != null) {
			if (logger.isLoggable(Level.FINER)) {
				logger.log(Level.FINER, "updateArchType addrWidth=" + addrWidth.toString());
			}
		}
		String archType = null;
		if (value != null) {
			switch (value.intValue()) {
			case 1: {
				archType = "x86";
				break;
			}
			case 2: {
				archType = "IA64";
				break;
			}
			case 3: {
				archType = "ppc32";

				// Try to override with ppc64 if addrWidth == 64
				if (addrWidth != null && addrWidth.intValue() == 64) {
					if (logger.isLoggable(Level.FINER)) {
						logger.log(Level.FINER, "Found ppc32, but addrWidth is 64, so use ppc64");
					}
					archType = "ppc64";
				}
				break;
			}
			case 4: {
				archType = "ppc64";
				break;
			}
			case 5: {
				archType = "s390";
				break;
			}
			case 6: {
				archType = "x86_64";
				break;
			}
			case 7: {
				archType = "risc";
				break;
			}
			case 12: {
				archType = "Cell BE";
			}
			}
		}

		// Unknown codes leave Architecture unset.
		if (archType != null) {
			propertyList.setAttributeValue(propName, archType);
		}
		logger.log(Level.FINEST, "Property for " + propName + " is " + archType);
	}

	/**
	 * Update the LiteAgentMgmtSoftwareVersion/AgentDate properties from the
	 * Management Software Version string CIM Property.
	 * 
	 * @param cimPropertiesMap
	 *            CIM property map.
	 * @param cimInstancesMap
	 *            CIM instances map.
	 * @param propertyList
	 *            Array of properties that Systems Manager is interested in from
	 *            the resource.
	 * @param wantsVersion
	 *            The LiteAgentMgmtSoftwareVersion should be updated.
	 * @param wantsDate
	 *            The AgentDate should be updated.
	 */
	protected void updateMgmtSoftwareProperties(Map<String, String[]> cimPropertiesMap,
			Map<String, Collection<CIMInstance>> cimInstancesMap, PropertyHintList propertyList, boolean wantsVersion,
			boolean wantsDate) {

		if (!wantsDate && !wantsVersion) {
			return;
		}

		String value = (String) getValue(cimPropertiesMap, cimInstancesMap, "LiteAgentMgmtSoftwareVersion");

		if (value == null) {
			return;
		}

		logger.log(Level.FINEST, "Version string  " + value);

		if (value != null) {
			String displayVersion = null;
			int v = 0;
			int index = value.indexOf(' ');

			// With no space in the string, neither the version nor the AgentDate is set.
			if (index == -1) {
				return;
			}

			if (wantsVersion) {
				try {
					v = new Integer(value.substring(index + 1));
					int maj = ((v / 100000000) % 100);
					int min = ((v / 1000000) % 100);
					displayVersion = "" + maj + ".";

					if (min < 10 && maj < 6) { // don't add leading 0s for
												// major versions 6 and later
						displayVersion += "0" + min;
					} else {
						displayVersion += min;
					}

					if (maj >= 5) { // Only add update and patch levels for
									// major version 5 and later
						int updateLvl = (v / 10000) % 100;
						int patchLvl = (v / 100) % 100;

						if (patchLvl != 0) {
							displayVersion = displayVersion + "." + updateLvl + "." + patchLvl;
						} else if (updateLvl != 0) {
							displayVersion = displayVersion + "." + updateLvl;
						}
					}

					propertyList.setAttributeValue("LiteAgentMgmtSoftwareVersion", displayVersion);

					logger.log(Level.FINEST, "Property for LiteAgentMgmtSoftwareVersion is " + displayVersion);
				} catch (NumberFormatException e) {
					logger.log(Level.SEVERE, "Management software version is not an integer");
				}
			}
			if (wantsDate) {
				try {
					// The text before the space is read as YYMMDD, with the year counted from
					// 1990. YY 12, MM 07, DD 15 gives year 2002, month 7, day 15.
					v = new Integer(value.substring(0, index));
					int yy = 1990 + (v / 10000) % 100;
					int mm = (v / 100) % 100;
					int dd = v % 100;

					Calendar calendar = Calendar.getInstance(gmtTimeZone);

					// Set to noon to reduce likelihood that date changes due to
					// time zone alone.
					calendar.set(yy, mm - 1, dd, 12, 0, 0);
					calendar.set(Calendar.MILLISECOND, 0);

					propertyList.setAttributeValue("AgentDate", calendar.getTime());

					logger.log(Level.FINEST, "Property for AgentDate is " + calendar.getTime());
				} catch (NumberFormatException e) {
					logger.log(Level.SEVERE, "Management software build date is not an integer");
				}
			}
		}
	}

	/**
	 * Collect the requested properties over a CIM client connection: find the
	 * OS type, then set the simple, architecture, manufacturer, network and
	 * management software properties, and finally set up CIM subscriptions and
	 * capabilities unless they are turned off.
	 * 
	 * @param accessInfo
	 *            the access info URI
	 * @param propertyList
	 *            the properties to collect
	 * @return the collection status
	 */
	private ResourceCollectionStatus queryLite(String accessInfo, PropertyHintList propertyList) {
		String sourceMethod = "queryLite";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, "accessInfo:" + accessInfo+",propertyList:"+propertyList);
		}
		ResourceCollectionStatus status = new ResourceCollectionStatus();
		Map<String, String[]> allCimPropertiesMap = new HashMap<String, String[]>();
		Map<String, Collection<CIMInstance>> instancesMap = new HashMap<String, Collection<CIMInstance>>();
		Collection<String> propertyNames = propertyList.getAttributeIdSet();
		String[] simpleProps;
		IUsmiCimClient client = null;

		try {
			// Get a CIM Client connection
			logger.log(Level.FINEST, "Getting a CIM Client connection");
			try {
				client = CIMAccessPointPlugin.getClientService().getClientByAccessPoint(accessInfo);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Exception while trying to get CIM client for {0}", accessInfo);
				logger.log(Level.FINE, "Exception: ", e);
			}
			// A null client does not stop the method here. findCIMInstances then sets status 3,
			// because the general map always yields AddressWidth and ProcVendor to query, so
			// queryLite returns at the next check.
			if (client == null) {
				logger.log(Level.WARNING, "Could not open a CIM client for {0}, many properties will not be collected.",
						accessInfo);
			}

			int osType = findOsType(client, allCimPropertiesMap, instancesMap, propertyNames, status);

			if (status.getOverallStatus() == 3) {
				return status;
			}

			// Status 7 comes from access denied or an invalid challenge. Subscription namespaces
			// and stored credentials for this access info are dropped before returning.
			if (status.getOverallStatus() == 7) {
				CimSubscriptionClient.resetNamespaces(accessInfo); // Resets all
																	// the
																	// namespaces
																	// for this
																	// particular
																	// accessInfo
				try {
					logger.log(Level.FINEST, "Revoking credentials for " + accessInfo);
					CimCertificatePushClient.removeCredentials(accessInfo);
				} catch (Exception e) {
					logger.throwing(CLASSNAME, "queryLite", e);
				}
				return status;
			}
			/**
			 * The OSType property is only set when the OS type is not the
			 * default "Other" (1).
			 */
			if (propertyNames.contains("OSType") && osType != 1) {
				propertyList.setAttributeValue("OSType", new Integer(osType));
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Property for OSType is " + osType);
				}
			}

			simpleProps = new String[] { "OSVersion", "MachineType", "SerialNumber", "VMID", "ComputerName",
					"UniqueID", "LiteAgentMgmtSoftwareName", "LiteAgentMgmtSoftwareVendor" };

			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "OSType is " + osType);
			}

			for (String propName : simpleProps) {
				if (propertyNames.contains(propName)) {
					if (propName.equals("OSVersion") && osType == 36) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "Linux OS Type detected, not setting OS version");
						}
					} else {
						String value = (String) getValue(allCimPropertiesMap, instancesMap, propName);

						// Special case for VMID. If empty and the processor
						// vendor shows a QEMU or Bochs guest, use the system
						// board UUID instead.
						if ((value == null || value.trim().equals("")) && (propName.equals("VMID"))) {
							final String procManuf = (String) getValue(allCimPropertiesMap, instancesMap, "ProcVendor");
							final String boardUUID = (String) getValue(allCimPropertiesMap, instancesMap,
									"SystemBoardUUID");
							if (procManuf != null && (boardUUID != null) && (boardUUID.length() > 0)
									&& (procManuf.equalsIgnoreCase("QEMU") || procManuf.equalsIgnoreCase("Bochs"))) {
								propertyList.setAttributeValue(propName, boardUUID);
							} else {
								if (logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST, "Property for " + propName + " is null");
								}	
							}
						} else if (value != null && !value.trim().equals("")) {
							propertyList.setAttributeValue(propName, value);
							if (logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST, "Property for " + propName + " is " + value);
							}
						} else {
							if (logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST, "Property for " + propName + " is null");
							}
						}
					}
				}
			}

			// This must follow the simple-properties loop, which is what sets UniqueID. The flag
			// is true when no non-blank UniqueID was found.
			if (propertyNames.contains("UniqueID") && propertyNames.contains("IsBrokenUniqueID")) {
				String value = (String) propertyList.getAttributeValue("UniqueID");
				propertyList.setAttributeValue("IsBrokenUniqueID", (value == null) ? true : false);
			}

			String propName = "CurrentTimeZone";

			if (propertyNames.contains(propName)) {
				// CurrentTimeZone must come back as a Short. Any other type would throw
				// ClassCastException here.
				Short value = (Short) getValue(allCimPropertiesMap, instancesMap, propName);

				if (value != null) {
					propertyList.setAttributeValue(propName, new Integer(value.intValue()));
					logger.log(Level.FINEST, "Property for " + propName + " is " + value);
				}
			}

			propName = "Architecture";
			if (propertyNames.contains(propName)) {
				String architecture = null;
				CloseableIterator instances = null;
				CIMObjectPath objPath = new CIMObjectPath("CIM_ComputerSystem", IBMSE_NAMESPACE);
				//Try to get architecture from root/ibmse namespace first.
				architecture = getArchitectureFromObjectPath(objPath, client);

				if (null == architecture || "".equals(architecture)) {
					objPath = new CIMObjectPath("CIM_ComputerSystem", IBMSD_NAMESPACE);// Try root/ibmsd again.
					architecture = getArchitectureFromObjectPath(objPath, client);
				}

				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASSNAME, sourceMethod, "The architecture value from " + objPath
							+ " is " + architecture);
				}
				
				if (null != architecture && !("".equals(architecture))) {
					if (logger.isLoggable(Level.FINER)) {
						logger.logp(Level.FINER, CLASSNAME, sourceMethod, "architecture:" + architecture);
					}
					propertyList.setAttributeValue(propName, architecture);
				} else {// Update architecture according to the "Architecture"
						// property from root/ibmsd namespace if the
						// architecture is unable to get from root/ibmse
					if (logger.isLoggable(Level.FINER)) {
						logger.logp(Level.FINER, CLASSNAME, sourceMethod,
								"Try to update architecture from updateArchType " + "updateArchType");
					}
					updateArchType(allCimPropertiesMap, instancesMap, propertyList);
				}
			}
			
			propName = "Manufacturer";

			if (propertyNames.contains(propName)) {
				// Manufacturer reads the Architecture already set above, so it must stay after the
				// Architecture step.
				String archType = (String) propertyList.getAttributeValue("Architecture");
				String manufacturer = PowerPropertyCollector.getManufacturer(client, archType, osType);

				logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Property for " + propName + " is " + manufacturer);
				propertyList.setAttributeValue("Manufacturer", manufacturer);
			}

			propName = "MultiNode";
			if (propertyNames.contains(propName)) {
				boolean val = PowerPropertyCollector.isMultiNode(client);
				propertyList.setAttributeValue("MultiNode", val);
			}

			propName = "SystemBoardUUID";
			if (propertyNames.contains(propName)) {
				String value = (String) getValue(allCimPropertiesMap, instancesMap, propName);
				if (value != null) {
					// Only this property is uppercased. The VMID fallback above stores the board
					// UUID as read.
					propertyList.setAttributeValue(propName, value.toUpperCase());
					logger.log(Level.FINEST, "Property for " + propName + " is " + value);
				}
			}
			
			propName = "MgmtCtrlIPv4Address";
			if (propertyNames.contains(propName)) {
				List<Object> values = getValues(allCimPropertiesMap, instancesMap, propName);
				if (values != null && !values.isEmpty()) {
					// Every value must be a String, or toArray throws ArrayStoreException.
					// Filtering may leave an empty array, which is still set.
					String[] ips = values.toArray(new String[values.size()]);
					final ArrayList<String> ipValues = new ArrayList<String>(ips.length);
					for (String ipValue : ips) {
						if (!isFilteredIPAddress(ipValue)) {
							ipValues.add(ipValue);
						}
					}
					ips = ipValues.toArray(new String[0]);
					propertyList.setAttributeValue(propName, ips);
				}
			}

			propName = "MgmtHwType";
			if (propertyNames.contains(propName)) {
				List<Object> values = getValues(allCimPropertiesMap, instancesMap, propName);
				if (values != null && !values.isEmpty()) {
					String[] types = values.toArray(new String[values.size()]);
					propertyList.setAttributeValue(propName, types);
				}
			}

			// Update the network-related properties
			boolean wantsIpAddrs = propertyNames.contains("IPv4Address");
			boolean wantsHostNames = propertyNames.contains("HostName");
			boolean wantsMacAddrs = propertyNames.contains("MACAddress");

			// Check OS Type to determine how to get all the network related
			// information.
			if (osType == 9 || (osType == 27)) {
				updateAIXVIOSNetworkProperties(allCimPropertiesMap, instancesMap, propertyList, wantsIpAddrs,
						wantsHostNames, wantsMacAddrs);
			} else {
				updateNetworkProperties(allCimPropertiesMap, instancesMap, propertyList, wantsIpAddrs, wantsHostNames,
						wantsMacAddrs);
			}

			// Update the Management Software properties
			propName = "LiteAgentMgmtSoftwareVersion";
			boolean wantsVersion = propertyNames.contains(propName);
			boolean wantsDate = propertyList.contains("AgentDate");

			updateMgmtSoftwareProperties(allCimPropertiesMap, instancesMap, propertyList, wantsVersion, wantsDate);

			// This must run after updateMgmtSoftwareProperties, because it only fills agent
			// properties that are still null. A version filled here is the raw Version string and
			// is not reformatted.
			updateMgmtSoftwarePropertiesBasedOnNewClass(client, propertyNames, propertyList);

			if (osType == 11) {
				String archType = (String) propertyList.getAttributeValue("Architecture");
				try {
					PowerPropertyCollector.getMTMSByAccessInfo(accessInfo, osType, archType, propertyList);
				} catch (Exception e) {
					logger.log(Level.SEVERE, "Couldn't set MTMS for i5");
				}
			}
		} finally {
			// This also runs on the early returns for status 3 and 7.
			if (client != null) {
				logger.log(Level.FINEST, "Closing client connection");
				client.close();
			}
		}

		// Everything from here on works only on propertyList; the client is already closed.
		PowerPropertyCollector.adjustProperties(propertyList);

		// Additional processing for checking if a system is broken
		// Test to see if access info IP address is found in one of the other IP
		// addresses
		String[] ipAddrs = (String[]) propertyList.getAttributeValue("IPv4Address");

		if (ipAddrs != null && propertyList.contains("IsBrokenIPAddress")) {
			// Get access info IP
			String ipAddr = getIPAddressFromAccessInfo(accessInfo);
			List<String> ipAddrList = Arrays.asList(ipAddrs);
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Checking to see if accessInfo IP is in the IPAddrs");
				logger.log(Level.FINEST, "AccessInfo IP=" + ipAddr);
				logger.log(Level.FINEST, "IPAddrs=" + ipAddrList);
			}
			// The check is an exact string match. An access info naming a host rather than a
			// literal address will not be found and sets the flag. The flag is never set back to
			// false here.
			if (!ipAddrList.contains(ipAddr)) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "setting isBrokenIPAddr");
				}
				propertyList.setAttributeValue("IsBrokenIPAddress", true);
			}
		}
		Long mepOID = (Long) propertyList.getAttributeValue("OID");
		logger.log(Level.FINEST, "MEP OID is " + mepOID);

		// This reads the version after adjustProperties. It is usually the dotted form built by
		// updateMgmtSoftwareProperties, or the raw string from root/ibmse.
		boolean isConformingDMTFStandard = isConformsDMTFProfileStandard(propertyList);

		if (propertyList.contains("Is_Conforms_DMTF_Profiles_Standard")) {
			propertyList.setAttributeValue("Is_Conforms_DMTF_Profiles_Standard", isConformingDMTFStandard);
		}

		/**
		 * The following code checks if we need to create CIM subscriptions and
		 * CIM capabilities for the systems.
		 */
		boolean createSubs = false;
		boolean createCaps = false;
		Boolean is_create_cimcaps = (Boolean) propertyList.getAttributeValue("CREATE_CIM_CAPABLITIES");

		// Only an explicit FALSE turns off creation. A missing attribute means create.
		if (is_create_cimcaps != null && is_create_cimcaps.equals(Boolean.FALSE)) {
			propertyList.addAttribute("CREATED_CIM_CAPABLITIES",
					new PropertyHintList.AttributeHint(15, Boolean.FALSE, null));
		} else
			createCaps = true;

		Boolean is_create_cimsubs = (Boolean) propertyList.getAttributeValue("CREATE_CIM_SUBSCRIPTIONS");
		if (is_create_cimsubs != null && is_create_cimsubs.equals(Boolean.FALSE)) {
			propertyList.addAttribute("CREATED_CIM_SUBSCRIPTIONS",
					new PropertyHintList.AttributeHint(15, Boolean.FALSE, null));
		} else
			createSubs = true;
		if (createSubs || createCaps)
			CimHelper.processCIMActions2(mepOID + "", accessInfo, null, createSubs, createCaps,
					isConformingDMTFStandard, true);
		logger.log(Level.FINEST, "Closing client connection");
		// Success is reported even when individual properties could not be collected.
		status.setOverallStatus(5);
		return status;
	}

	/**
	 * Get Agent properties from the new namespace/relevant class/property. Agent
	 * properties are only queried here when the IBMSD namespace could not
	 * provide them. This is invoked near the end of queryLite.
	 * 
	 * @param client
	 * @param propertyNames
	 * @param propertyList
	 */
	private void updateMgmtSoftwarePropertiesBasedOnNewClass(IUsmiCimClient client, Collection<String> propertyNames,
			PropertyHintList propertyList) {
		String sourceMethod = "updateMgmtSoftwarePropertiesBasedOnNewClass";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, sourceMethod, "client:" + client + ",propertyNames:" + propertyNames
					+ ",propertyList:" + propertyList);
		}
		// This runs only when the client is open and some requested agent property is still null.
		// Only the first IBMSD_DirectorAgent instance in root/ibmse is used.
		if (((propertyNames.contains("LiteAgentMgmtSoftwareName") && (propertyList
				.getAttributeValue("LiteAgentMgmtSoftwareName") == null))
				|| (propertyNames.contains("LiteAgentMgmtSoftwareVersion") && (propertyList
						.getAttributeValue("LiteAgentMgmtSoftwareVersion") == null)) || (propertyNames
				.contains("LiteAgentMgmtSoftwareVendor") && (propertyList.getAttributeValue("LiteAgentMgmtSoftwareVendor") == null)))
				&& (client != null)) {
			CIMInstance daInstance = null;
			CloseableIterator newDirAgentCI = null;
			CIMObjectPath newDirAgentOP = new CIMObjectPath("IBMSD_DirectorAgent", IBMSE_NAMESPACE);
			try {
				newDirAgentCI = client.enumerateInstances(newDirAgentOP, true, true, true, null);
				if (newDirAgentCI != null && newDirAgentCI.hasNext()) {
					daInstance = (CIMInstance) newDirAgentCI.next();
				}
			} catch (WBEMException e) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
							"can't get instance IBMSD_DirectorAgent from namespace root/ibmse", e.getMessage());
				}
			} finally {
				if (newDirAgentCI != null) {
					newDirAgentCI.close();
				}
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "the obtained cim instance related to agent version is "
						+ daInstance);
			}

			if (daInstance != null) {
				if (propertyNames.contains("LiteAgentMgmtSoftwareName")
						&& (propertyList.getAttributeValue("LiteAgentMgmtSoftwareName") == null)) {
					String value = (String) daInstance.getPropertyValue("ProductName");

					if (value != null) {
						propertyList.setAttributeValue("LiteAgentMgmtSoftwareName", value);

						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
									"Property for LiteAgentMgmtSoftwareName is " + value);
						}
					}
				}

				if (propertyNames.contains("LiteAgentMgmtSoftwareVersion")
						&& (propertyList.getAttributeValue("LiteAgentMgmtSoftwareVersion") == null)) {
					String value = (String) daInstance.getPropertyValue("Version");

					if (value != null) {
						propertyList.setAttributeValue("LiteAgentMgmtSoftwareVersion", value);

						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
									"Property for LiteAgentMgmtSoftwareVersion is " + value);
						}
					}
				}
				if (propertyNames.contains("LiteAgentMgmtSoftwareVendor")
						&& (propertyList.getAttributeValue("LiteAgentMgmtSoftwareVendor") == null)) {
					String value = (String) daInstance.getPropertyValue("Vendor");

					if (value != null) {
						propertyList.setAttributeValue("LiteAgentMgmtSoftwareVendor", value);

						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
									"Property for LiteAgentMgmtSoftwareVendor is " + value);
						}
					}
				}
			}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, sourceMethod);
		}
	}

	private boolean isConformsDMTFProfileStandard(PropertyHintList propertyList) {
		if (propertyList.contains("LiteAgentMgmtSoftwareVersion")) {
			String version = (String) propertyList.getAttributeValue("LiteAgentMgmtSoftwareVersion");
			if (version == null) {
				return false;
			}
			String dmtfVersion[] = { "6", "1", "1" }; // 6.1.1

			String checkVersion[] = version.split("\\.");

			int vMax = Math.min(checkVersion.length, dmtfVersion.length);
			try {
				for (int i = 0; i < vMax; i++) {
					int x = Integer.parseInt(checkVersion[i]);
					int y = Integer.parseInt(dmtfVersion[i]);
					if (x < y) {
						return false;
					} else if (x > y) {
						return true;
					} else if (x == y && i == dmtfVersion.length - 1) {
						return true;
					}
				}
			} catch (NumberFormatException e) {
				logger.log(Level.WARNING, "Platform Agent version is not valid");
				return false;
			}
			return false;

		} else {
			return false;

		}

	}

	/**
	 * {@inheritDoc}
	 */
	public void query(ResourceCollectionCriteria criteria, String reqID, IExtendedDiscoveryStatusListener listener) {
	}

	/**
	 * Request HTTPS Certificate access SP
	 */
	public int requestAccess(String accessInfo, String uid, String pwd, PropertyHintList propertyList) {
		logger.entering(CLASSNAME, "requestAccess");
		Boolean result = Boolean.FALSE;

		try {
			logger.log(Level.FINEST, "Performing certificate push");
			result = CimCertificatePushClient.pushCertificate(accessInfo, uid, pwd, true);
		} catch (Exception e) {
			logger.throwing(CLASSNAME, "requestAccess", e);
		}
		boolean createSubs = false;
		Boolean is_create_cimsubs = (Boolean) propertyList.getAttributeValue("CREATE_CIM_SUBSCRIPTIONS");

		if (is_create_cimsubs != null && is_create_cimsubs.equals(Boolean.FALSE)) {
			propertyList.addAttribute("CREATED_CIM_SUBSCRIPTIONS",
					new PropertyHintList.AttributeHint(15, Boolean.FALSE, null));
		} else
			createSubs = true;

		// The default subscription is set up only when the push succeeded and subscriptions were
		// not explicitly disabled.
		if (result && createSubs) {
			// Attempt to set up default subscription
			logger.log(Level.FINEST, "Setting up default subscription");
			CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
		}
		logger.log(Level.FINEST, "Request access value " + result.booleanValue());
		// 0 means the certificate push succeeded and 5 means it did not.
		return result.booleanValue() ? 0 : 5;
	}

	/**
	 * check whether or not the given IP address and port are reachable
	 * 
	 * @param inetAddr
	 *            the IP address to check
	 * @param port
	 *            the port number to check at the given IP address
	 * @return true if it is able to connect to the given IP address and port
	 */
	private boolean isReachable(InetAddress inetAddr, int port) {
		boolean reachable = false;

		Socket socketReachable = null;
		try {

			socketReachable = new Socket(inetAddr, port);
			socketReachable.close();
			logger.log(Level.FINE, "isReachable(), Able to connect to " + inetAddr);
			reachable = true;

		} catch (IOException ioe) {
			logger.log(Level.WARNING, "isReachable(), Could not connect to " + inetAddr);
		}
		return reachable;
	}

	/**
	 * Revoke HTTPS Certificate access
	 */
	public int revokeAccess(String accessInfo) {
		logger.entering(CLASSNAME, "revokeAccess");
		Boolean result = Boolean.FALSE;
		String ipAddress = null;
		int portNumber = -1;

		try {
			URI uri = new URI(accessInfo);

			ipAddress = uri.toURL().getHost();

			portNumber = uri.toURL().getPort();
			if (portNumber == -1) {
				portNumber = getDefaultPort();
			}

			InetAddress address = null;

			address = InetAddress.getByName(ipAddress);

			if (address != null) {

				// The subscription is removed only when the port accepts a connection. The
				// certificate is deleted below in every case.
				if (!isReachable(address, portNumber)) {
					logger.log(Level.FINE, "revokeAccess(), IP address, socket not reachable, address = " + accessInfo);
				} else {
					logger.log(Level.FINEST, "revokeAccess(), Removing default subscription for " + accessInfo);
					CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);
				}
			} else {
				logger.log(Level.FINE, "revokeAccess(), IP address not reachable, address = " + ipAddress);
			}

		} catch (Exception e) {
			logger.throwing(CLASSNAME, "revokeAccess", e);
		}

		try {
			logger.log(Level.FINEST, "Revoking credentials for " + accessInfo);
			CimCertificatePushClient.deleteCertificate(accessInfo, true);
			result = Boolean.TRUE;
		} catch (Exception e) {
			logger.throwing(CLASSNAME, "revokeAccess", e);
		}
		// 0 only when deleteCertificate did not throw.
		return result.booleanValue() ? 0 : 5;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.IExecutableExtension#setInitializationData(org
	 * .eclipse.core.runtime.IConfigurationElement, java.lang.String,
	 * java.lang.Object)
	 */
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
			throws CoreException {
		String protocol, accessWeightString, queryWeightString, mgmtWeightString;

		protocol = config.getAttribute("protocol");
		accessWeightString = config.getAttribute("accessweight");
		queryWeightString = config.getAttribute("queryweight");
		mgmtWeightString = config.getAttribute("mgmtweight");
		if (protocol == null || accessWeightString == null || queryWeightString == null || mgmtWeightString == null) {
			logger.log(Level.SEVERE, "Invalid plugin.xml: No protocol name or weight specified");
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE,
					"Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}",
					new Object[] { protocol, accessWeightString, queryWeightString, mgmtWeightString });
		}

		int accessWeight = -1;
		int queryWeight = -1;
		int mgmtWeight = -1;
		try {
			// A missing weight reaches parseInt as null, which throws NumberFormatException, so
			// the statics keep their earlier values. A missing protocol alone is stored as null.
			accessWeight = Integer.parseInt(accessWeightString);
			queryWeight = Integer.parseInt(queryWeightString);
			mgmtWeight = Integer.parseInt(mgmtWeightString);
		} catch (NumberFormatException ex) {
			logger.log(Level.SEVERE, "Invalid plugin.xml: weight is not an integer");
			throw ex;
		}

		// Set up the static information in this access point
		PROTOCOL_NAME = protocol;
		PROTOCOL_ACCESS_WEIGHT = accessWeight;
		PROTOCOL_QUERY_WEIGHT = queryWeight;
		PROTOCOL_MGMT_WEIGHT = mgmtWeight;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getDefaultPort() {
		return DEFAULT_PORT;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("rawtypes")
	public List<Property> getProperties(List IDs, Locale locale) {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public Property getProperty(String propID, Locale locale) {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<String> getPropertyIDList() {
		// The list is fixed-size and backed by PROP_KEYS. set writes through to the array and add
		// throws.
		return Arrays.asList(PROP_KEYS);
	}

	/**
	 * Parse the port number from the url
	 * 
	 * @param accessInfo
	 *            the access info URI
	 * @return the port, -1 if the URI has none, or 0 if it cannot be parsed
	 */
	public static int getPortFromAccessInfo(String accessInfo) {
		logger.log(Level.INFO, "Parsing access info " + accessInfo);
		URI u;
		int port = 0;
		try {
			u = new URI(accessInfo);
			port = u.getPort();
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Could not get port number.  Error is: " + e);
		}
		return port;
	}

	/**
	 * Returns true if given IP address is blank, cannot be resolved, or is a
	 * loopback or wildcard address.
	 * 
	 * @param ipAddr
	 *            The IP address to inspect.
	 * @return true if the IP address should be filtered.
	 */
	private boolean isFilteredIPAddress(String ipAddr) {
		if ((ipAddr == null) || ipAddr.trim().equals("")) {
			return true;
		}

		InetAddress ip = null;
		try {
			// For a non-literal name this may do a name lookup. Unresolvable names are filtered.
			ip = InetAddress.getByName(ipAddr);
		} catch (UnknownHostException e) {
		}

		return (ip == null || ip.isAnyLocalAddress() || ip.isLoopbackAddress());
	}

	/**
	 * 
	 * This method gets architecture from the CIM_ComputerSystem in a given
	 * namespace
	 * 
	 * @param objPath
	 *            CIMObjectPath
	 * @param client
	 *            IUsmiCimClient
	 * @return The Architecture type String
	 */
	private String getArchitectureFromObjectPath(CIMObjectPath objPath, IUsmiCimClient client) {
		String methodName = "getArchitectureFromObjectPath";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName, objPath);
		}

		String architecture = null;
		CloseableIterator instances = null;
		try {
			instances = client.enumerateInstances(objPath, true, false, false, null);

			if (null != instances) {
				while (instances.hasNext()) {
					CIMInstance inst = (CIMInstance) instances.next();
					if (null != inst) {
						if (logger.isLoggable(Level.FINER)) {
							logger.logp(Level.FINER, CLASSNAME, methodName, "The " + objPath + " " + inst);
						}
						Object otherIdentifyingInfoObj = inst.getPropertyValue("OtherIdentifyingInfo");
						Object identifyingDescripttionsObj = inst.getPropertyValue("IdentifyingDescriptions");

						String[] otherIdentifyingInfo = null;
						String[] identifyingDescriptions = null;

						if (null != otherIdentifyingInfoObj && otherIdentifyingInfoObj instanceof String[]) {
							otherIdentifyingInfo = (String[]) otherIdentifyingInfoObj;
							if (logger.isLoggable(Level.FINER)) {
								logger.logp(Level.FINER, CLASSNAME, methodName, "OtherIdentifyingInfo : "
										+ Arrays.toString(otherIdentifyingInfo));
							}
						}

						if (null != identifyingDescripttionsObj && identifyingDescripttionsObj instanceof String[]) {
							identifyingDescriptions = (String[]) identifyingDescripttionsObj;
							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINE, CLASSNAME, methodName, "IdentifyingDescriptions : "
										+ Arrays.toString(identifyingDescriptions));
							}
						}

						// The two arrays are parallel and are only read when their lengths match.
						// The first non-empty architecture across instances wins; a WBEMException
						// yields null.
						if (null != identifyingDescriptions && null != otherIdentifyingInfo
								&& identifyingDescriptions.length == otherIdentifyingInfo.length) {
							for (int i = 0; i < identifyingDescriptions.length; i++) {
								String tag = identifyingDescriptions[i];
								String value = otherIdentifyingInfo[i];
								if ("CIM:Architecture".equals(tag)) {
									architecture = value;
									break;
								}
							}
						}

						if (null != architecture && !("".equals(architecture))) {
							break;
						}
					} else {
						if (logger.isLoggable(Level.FINER)) {
							logger.logp(Level.FINER, CLASSNAME, methodName, "The " + objPath + " of instace is null");
						}
					}
				}
			} else {
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASSNAME, methodName, "The " + objPath + " of instace is null");
				}
			}

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, methodName,
						"Got exception when enumerate " + objPath + " of instances", e);
			}
		} finally {
			if (null != instances) {
				instances.close();
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName, architecture);
		}
		return architecture;
	}
}
