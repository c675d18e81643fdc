/*
 * Collects system properties from a CIM server for a resource named by an access-info URL, and
 * manages access to that server. A level 1 query only opens a plain TCP socket to the host and
 * port parsed from the URL. A level 2 query goes through queryLite, which obtains a client,
 * enumerates the CIM classes that the static property tables assign to the requested names,
 * resolves an OS type, and fills the PropertyHintList from the cached instances. Instances pass
 * between these steps in a map keyed by CIM class name, together with the merged property tables
 * for the detected OS, so each property is read from whichever class its table entry names.
 * requestAccess and revokeAccess push or delete a certificate and set up or remove subscriptions,
 * while setInitializationData stores the protocol name and weights in static fields that
 * getProtocol and getWeighting return.
 */
package com.ibm.usmi.systems.accesspoint.cim;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimCertificatePushClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimProfileClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.PowerPropertyCollector;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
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
 * Holds no instance state: the configuration and the property tables are all static, so every
 * instance returns the protocol name and weights that the most recent setInitializationData call
 * stored.
 */
public class CIMServiceAccessPoint implements IServiceAccessPoint, IExecutableExtension {

	/**
	 * The WBEM HTTP port number
	 */
	public static final String PROPID_WBEM_HTTP_PORT = "WbemHttpPort";

	/**
	 * The WBEM HTTP port number property type
	 */
	public static final int PROPTYPE_WBEM_HTTP_PORT = 7;

	/**
	 * The WBEM HTTPS port number
	 */
	public static final String PROPID_WBEM_HTTPS_PORT = "WbemHttpsPort";

	/**
	 * The WBEM HTTPS port number property type
	 */
	public static final int PROPTYPE_WBEM_HTTPS_PORT = 7;

	/**
	 * The WBEM listener HTTP port number
	 */
	public static final String PROPID_WBEM_LISTENER_HTTP_PORT = "WbemListenerHttpPort";

	/**
	 * The WBEM listener HTTP port number property type
	 */
	public static final int PROPTYPE_WBEM_LISTENER_HTTP_PORT = 7;

	/**
	 * The WBEM listener HTTPS port number
	 */
	public static final String PROPID_WBEM_LISTENER_HTTPS_PORT = "WbemListenerHttpsPort";

	/**
	 * The WBEM listener HTTPS port number property type
	 */
	public static final int PROPTYPE_WBEM_LISTENER_HTTPS_PORT = 7;

	/**
	 * The property keys of a CIM access point
	 */
	static final String[] PROP_KEYS = new String[] { PROPID_WBEM_HTTP_PORT, PROPID_WBEM_HTTPS_PORT,
			PROPID_WBEM_LISTENER_HTTP_PORT, PROPID_WBEM_LISTENER_HTTPS_PORT };

	/**
	 * Stays null, and the three weights below stay -1, until setInitializationData runs;
	 * getProtocol and getWeighting return these values as they stand.
	 */
	private static String PROTOCOL_NAME = null;

	private static int PROTOCOL_ACCESS_WEIGHT = -1;

	private static int PROTOCOL_QUERY_WEIGHT = -1;

	private static int PROTOCOL_MGMT_WEIGHT = -1;

	/**
	 * Passed as the source class to the logger's entering, throwing and logp calls.
	 */
	public static final String CLASSNAME = CIMServiceAccessPoint.class.getName();

	static Logger logger = Logger.getLogger("com.ibm.usmi.systems");

	/** Default DMTF WBEM port. */
	public static final int DEFAULT_PORT = 5989;

	/** XML NameSpace portion of URL */
	public static final String DEFAULT_NAMESPACE = "/root/ibmsd";

	/** XML NameSpace portion of URL to InterOp namespace */
	public static final String INTEROP_NAMESPACE = "/root/PG_InterOp";

	/**
	 * Used when building AgentDate, so the decoded build date lands at noon GMT whatever the JVM's
	 * default zone is.
	 */
	private static final TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");

	/**
	 * The management controller IP address
	 */
	public static final String PROPID_MGMTHW_IP_ADDR = "MgmtCtrlIPv4Address";

	/**
	 * The management hardware IP address property type
	 */
	public static final int PROPTYPE_MGMTHW_IP_ADDR = 1;

	/**
	 * The management hardware type
	 */
	public static final String PROPID_MGMTHW_TYPE = "MgmtHwType";

	/**
	 * The management hardware type property type
	 */
	public static final int PROPTYPE_MGMTHW_TYPE = 1;

	/**
	 * AIX/VIOS OS Type property ID.
	 */
	public static final String PROPID_AIX_VIOS_OS_TYPE = "AIX_VIOS_OS_TYPE";

	/**
	 * AIX/VIOS OS Type property type.
	 */
	public static final int PROPTYPE_AIX_VIOS_OS_TYPE = 1;

	/**
	 * Key used only by the Windows and generic tables; the AIX and VIOS tables have no Domain
	 * entry, and updateAIXVIOSNetworkProperties never looks one up.
	 */
	private static final String PROPID_DOMAIN = "Domain";

	/**
	 * Maps USMI properties to CIM namespace, class and property.
	 */

	private static Map<String, String[]> propertyToCIMMap = new HashMap<String, String[]>(23);
	static {
		// Every value is a three-element array read by index. Element 0 is the namespace passed to
		// the enumeration, element 1 is the CIM class name that also keys the instance cache, and
		// element 2 is the CIM property read from each instance. findOsType merges these common
		// entries into the lookup map whatever the OS type.
		propertyToCIMMap.put("OSType", new String[] { "root/ibmsd", "IBMPSG_OperatingSystem",
				"OSType" });
		// Always enumerated in findOsType's second pass, even when not requested, because
		// getAIXVIOSOsTypeValue reads it to detect AIX or VIOS before the generic OSType is
		// consulted.
		propertyToCIMMap
				.put(PROPID_AIX_VIOS_OS_TYPE, new String[] { "root/cimv2", "CIM_OperatingSystem", "OSType" });
		// SystemBoardUUID, MachineType and SerialNumber share one class, so findCIMInstances
		// enumerates it once for all three.
		propertyToCIMMap.put("SystemBoardUUID", new String[] { "root/ibmsd",
				"IBMPSG_ComputerSystemDetails", "SystemUUID" });
		propertyToCIMMap.put("MachineType", new String[] { "root/ibmsd", "IBMPSG_ComputerSystemDetails",
				"Model" });
		propertyToCIMMap.put("SerialNumber", new String[] { "root/ibmsd",
				"IBMPSG_ComputerSystemDetails", "SerialNumber" });
		propertyToCIMMap.put("VMID",
				new String[] { "root/ibmsd", "IBMPSG_ComputerSystem", "LPARID" });
		// Architecture, UniqueID and the three MgmtSoftware entries all read IBMPSG_DirectorAgent.
		// MgmtSoftwareVersion holds a space-separated build date and version number that
		// updateMgmtSoftwareProperties decodes.
		propertyToCIMMap.put("Architecture", new String[] { "root/ibmsd", "IBMPSG_DirectorAgent",
				"Architecture" });
		propertyToCIMMap.put("ComputerName",
				new String[] { "root/ibmsd", "IBMPSG_ComputerSystem", "Name" });
		propertyToCIMMap.put("UniqueID", new String[] { "root/ibmsd", "IBMPSG_DirectorAgent",
				"UniqueSystemID" });
		propertyToCIMMap.put("MgmtSoftwareName", new String[] { "root/ibmsd", "IBMPSG_DirectorAgent",
				"ProductName" });
		propertyToCIMMap.put("MgmtSoftwareVersion", new String[] { "root/ibmsd", "IBMPSG_DirectorAgent",
				"IdentifyingNumber" });
		propertyToCIMMap.put("MgmtSoftwareVendor", new String[] { "root/ibmsd", "IBMPSG_DirectorAgent",
				"Vendor" });
		// This entry and MgmtHwType are read through getValues, so each instance with a value
		// contributes one array element rather than only the first instance.
		propertyToCIMMap.put(CIMServiceAccessPoint.PROPID_MGMTHW_IP_ADDR, new String[] { "root/ibmsd",
				"IBMx_MgmtHwIPProtocolEndPoint", "IPv4Address" });
		propertyToCIMMap.put(CIMServiceAccessPoint.PROPID_MGMTHW_TYPE, new String[] { "root/ibmsd",
				"IBMPSG_ASMSystemState", "ASMDetected" });
	}

	/**
	 * The four OS-specific tables share keys. findOsType merges exactly one of them into the
	 * lookup map, chosen from the resolved OS type, so a later lookup of OSVersion or IPv4Address
	 * reads the class that table names.
	 */
	private static Map<String, String[]> windowsPropertyToCIMMap = new HashMap<String, String[]>(23);

	private static Map<String, String[]> aixPropertyToCIMMap = new HashMap<String, String[]>(23);

	private static Map<String, String[]> viosPropertyToCIMMap = new HashMap<String, String[]>(23);

	private static Map<String, String[]> genericPropertyToCIMMap = new HashMap<String, String[]>(23);

	/**
	 * Union of the keys of the four OS-specific tables, filled as each table is built.
	 * requiresOsType checks the requested names against it to decide whether the OS type must be
	 * resolved at all.
	 */
	private static Set<String> osSpecificProperties = new HashSet<String>();

	static {
		windowsPropertyToCIMMap.put("OSVersion", new String[] { "root/ibmsd",
				"IBMPSG_OperatingSystem", "Version" });
		windowsPropertyToCIMMap.put("CurrentTimeZone", new String[] { "root/ibmsd",
				"IBMPSG_OperatingSystem", "CurrentTimeZone" });
		// The Windows and generic tables point IPv4Address, HostName, Domain and MACAddress at one
		// class, where IPAddress holds a string array. updateNetworkProperties relies on all four
		// sharing that class so that the values of one instance pair up.
		windowsPropertyToCIMMap.put("IPv4Address", new String[] { "root/cimv2",
				"Win32_NetworkAdapterConfiguration", "IPAddress" });
		windowsPropertyToCIMMap.put("HostName", new String[] { "root/cimv2",
				"Win32_NetworkAdapterConfiguration", "DNSHostName" });
		windowsPropertyToCIMMap.put(PROPID_DOMAIN, new String[] { "root/cimv2", "Win32_NetworkAdapterConfiguration",
				"DNSDomain" });
		windowsPropertyToCIMMap.put("MACAddress", new String[] { "root/cimv2",
				"Win32_NetworkAdapterConfiguration", "MACAddress" });

		osSpecificProperties.addAll(windowsPropertyToCIMMap.keySet());

		aixPropertyToCIMMap.put("OSVersion", new String[] { "root/cimv2", "AIX_OperatingSystem",
				"Version" });
		aixPropertyToCIMMap.put("CurrentTimeZone", new String[] { "root/cimv2", "AIX_OperatingSystem",
				"CurrentTimeZone" });
		// In the AIX and VIOS tables the address and host name come from one class but the MAC
		// address comes from another. For that reason updateAIXVIOSNetworkProperties reads MAC
		// values from a separate instance collection.
		aixPropertyToCIMMap.put("IPv4Address", new String[] { "root/cimv2", "AIX_IPProtocolEndPoint",
				"IPv4Address" });
		aixPropertyToCIMMap.put("HostName", new String[] { "root/cimv2", "AIX_IPProtocolEndPoint",
				"SystemName" });
		aixPropertyToCIMMap.put("MACAddress", new String[] { "root/cimv2",
				"AIX_EthernetLANEndpoint", "MACAddress" });

		osSpecificProperties.addAll(aixPropertyToCIMMap.keySet());

		// Selected only when the resolved OS type is 27, the value getAIXVIOSOsTypeValue returns
		// for an OtherTypeDescription of IBM VIOS.
		viosPropertyToCIMMap.put("OSVersion", new String[] { "root/cimv2", "VIOS_OperatingSystem",
				"Version" });
		viosPropertyToCIMMap.put("CurrentTimeZone", new String[] { "root/cimv2",
				"VIOS_OperatingSystem", "CurrentTimeZone" });
		viosPropertyToCIMMap.put("IPv4Address", new String[] { "root/cimv2", "AIX_IPProtocolEndPoint",
				"IPv4Address" });
		viosPropertyToCIMMap.put("HostName", new String[] { "root/cimv2", "AIX_IPProtocolEndPoint",
				"SystemName" });
		viosPropertyToCIMMap.put("MACAddress", new String[] { "root/cimv2",
				"AIX_EthernetLANEndpoint", "MACAddress" });

		osSpecificProperties.addAll(viosPropertyToCIMMap.keySet());

		// Fallback table used whenever the OS type is not a Windows type, not an AIX type and not
		// 27.
		genericPropertyToCIMMap.put("OSVersion", new String[] { "root/ibmsd",
				"IBMPSG_OperatingSystem", "Version" });
		genericPropertyToCIMMap.put("CurrentTimeZone", new String[] { "root/ibmsd",
				"IBMPSG_OperatingSystem", "CurrentTimeZone" });
		genericPropertyToCIMMap.put("IPv4Address", new String[] { "root/ibmsd",
				"IBMPSG_NetworkAdapterConfiguration", "IPAddress" });
		genericPropertyToCIMMap.put("HostName", new String[] { "root/ibmsd",
				"IBMPSG_NetworkAdapterConfiguration", "DNSHostName" });
		genericPropertyToCIMMap.put(PROPID_DOMAIN, new String[] { "root/ibmsd",
				"IBMPSG_NetworkAdapterConfiguration", "DNSDomain" });
		genericPropertyToCIMMap.put("MACAddress", new String[] { "root/ibmsd",
				"IBMPSG_NetworkAdapterConfiguration", "MACAddress" });

		osSpecificProperties.addAll(genericPropertyToCIMMap.keySet());

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#getProtocol()
	 */
	public String getProtocol() {
		return PROTOCOL_NAME;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#getWeighting(int)
	 */
	public int getWeighting(int weightType) {
		// Only the codes 10, 20 and 30 select a stored weight; any other code returns -1, the same
		// value the weights hold before configuration.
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
	 * Get the IPAddress from the access info
	 */
	public static String getIPAddressFromAccessInfo(String accessInfo) {
		String HTTP = "http://";
		String HTTPS = "https://";
		int delim = accessInfo.indexOf(HTTPS);
		if (delim != -1) {
			int hostEnd = accessInfo.indexOf(':', delim + HTTPS.length());
			if (hostEnd != -1) {
				return accessInfo.substring(delim + HTTPS.length(), hostEnd);
			} else {
				hostEnd = accessInfo.indexOf('/', delim + HTTPS.length());
				if (hostEnd != -1) {
					return accessInfo.substring(delim + HTTPS.length(), hostEnd);
				}
			}
		} else {
			delim = accessInfo.indexOf(HTTP);
			if (delim != -1) {
				int hostEnd = accessInfo.indexOf(':', delim + HTTP.length());
				if (hostEnd != -1) {
					return accessInfo.substring(delim + HTTP.length(), hostEnd);
				} else {
					hostEnd = accessInfo.indexOf('/', delim + HTTP.length());
					if (hostEnd != -1) {
						return accessInfo.substring(delim + HTTP.length(), hostEnd);
					}
				}
			}
		}

		// Reached when no scheme is found or the host has no closing ':' or '/'; query level 1
		// treats this null as an unparsable address.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#query(java.lang.String, int, com.ibm.sysmgmt.utils.PropertyHintList)
	 */
	public ResourceCollectionStatus query(String accessInfo, int level, PropertyHintList propertyList) {

		logger.entering(CLASSNAME, "query");

		ResourceCollectionStatus status = new ResourceCollectionStatus();

		// Are we being asked to perform a level 1 query?
		if (level == 1) {
			// We should just do a ping
			// Now we are going to cheat, at least in terms of performance.
			// We attempt to make a plain vanilla socket connection to the system.
			String ip = getIPAddressFromAccessInfo(accessInfo);
			// The helper's null result is checked before URI parsing, so a string with no
			// recognizable scheme fails with status 3 without any connection attempt.
			if (ip == null) {
				logger.log(Level.SEVERE, "Could not parse IP");
				status.setOverallStatus(3);
				return status;
			}
			// Now try to connect to it...
			try {
				// URI parsing supplies the host and port when the string is a well-formed URI; the
				// helper-parsed host is used only when URI reports no host.
				URI u = new URI(accessInfo);
				String host = u.getHost();
				int port = u.getPort();
				if (host == null) {
					host = ip;
				}
				// A URI with no port falls back to the last-colon parse, and a result of 0 from
				// that parse falls back to DEFAULT_PORT, 5989.
				if (port == -1) {
					port = getPortFromAccessInfo(accessInfo);
					if (port == 0) {
						port = DEFAULT_PORT;
					}
				}

				// We should just perform the fastest possible check.
				InetAddress inetaddress = InetAddress.getByName(host);
				// The constructor connects immediately, so reaching the next line means a listener
				// accepted the connection. The socket is closed right away because only
				// reachability is being checked.
				Socket s = new Socket(inetaddress, port);
				System.out.println("Connected...");

				s.close();
				logger.log(Level.FINE, "System is online");
				// Status 5 on a successful connect; every failure path below sets 3.
				status.setOverallStatus(5);
			} catch (IOException ioe) {
				// Covers unknown hosts and refused or unreachable connections, since
				// UnknownHostException and ConnectException are both IOExceptions.
				logger.log(Level.SEVERE, "Could not connect to : " + accessInfo);
				status.setOverallStatus(3);
			} catch (IllegalArgumentException iae) {
				// Catches an out-of-range port from the Socket constructor. It also catches a
				// NumberFormatException from getPortFromAccessInfo, which is an
				// IllegalArgumentException subclass.
				logger.log(Level.SEVERE, "Invalid access info : " + accessInfo);
				status.setOverallStatus(3);
			} catch (URISyntaxException use) {
				logger.log(Level.SEVERE, "Could not parse : " + accessInfo);
				status.setOverallStatus(3);
			}

			return status;
		}

		// Are we being asked to perform a level 2 query?
		else if (level == 2) {
			// If we get here, we will need to determine where we're actually pulling the
			// information from, and create a client for it.

			status = queryLite(accessInfo, propertyList);
			return status;
		} else if (level == 3) {
			logger.log(Level.FINE, "Not supported yet");
		} else {
			logger.log(Level.FINE, "Query level is not valid");
		}
		status.setOverallStatus(5);
		return status;

	}

	/**
	 * Groups the requested names by CIM class so each class is enumerated once per call, and
	 * returns a new map from class name to its instances. A class whose enumeration fails is left
	 * out of the map, and later lookups treat that as no value. Fatal conditions stop the loop and
	 * return the classes gathered so far with the status set: 7 for access denied or an Invalid
	 * challenge cause, and 3 for a SocketException cause.
	 */
	protected Map<String, Collection<CIMInstance>> findCIMInstances(ResourceCollectionStatus status,
			IUsmiCimClient client, Map<String, String[]> propertiesToCIM, Collection<String> propertyNames) throws Exception {
		HashSet<String> ids = new HashSet<String>(propertyNames);
		// Names with no table entry are dropped here, so unknown properties cause no CIM traffic.
		// Iteration over the HashSet has no fixed order, so which classes were fetched before an
		// early return can vary.
		ids.retainAll(propertiesToCIM.keySet());

		Map<String, Collection<CIMInstance>> allInstances = new HashMap<String, Collection<CIMInstance>>();

		for (String propName : ids) {
			String[] cimInfo = propertiesToCIM.get(propName);
			String cimClassName = cimInfo[1];

			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "property name=" + propName + ", cimClassName=" + cimClassName);
			}

			// A second property of an already-fetched class, such as SerialNumber after
			// MachineType, reuses the first enumeration.
			if (allInstances.containsKey(cimClassName)) {
				continue;
			}
			try {
				// With a null client the per-class overload sets status 3 and returns an empty
				// collection, but this loop keeps going. The status is what tells the caller to
				// stop.
				allInstances.put(cimClassName, findCIMInstances(status, client, cimInfo[0], cimClassName));
			} catch (WBEMException e) {
				// Only CIM_ERR_FAILED with a recognized cause, and CIM_ERR_ACCESS_DENIED, end the
				// loop. Other WBEM error IDs, and CIM_ERR_FAILED with any other cause, fall
				// through to the FINE log and skip just this class.
				switch (e.getID()) {
				case WBEMException.CIM_ERR_FAILED:
					logger.logp(Level.WARNING, CLASSNAME, "findCIMInstances", "Unknown CIM ERROR");
					if (isInvalidChallenge(e.getCause())) {
						logger.log(Level.WARNING, "Invalid challenge");
						status.setOverallStatus(7);
						return allInstances;
					} else if (checkIfCIMOMConnectionIssue(e)) {
						logger.throwing(CLASSNAME, "findCIMInstances", e);
						logger.logp(Level.WARNING, CLASSNAME, "findCIMInstances", "CIMOM should be down");
						status.setOverallStatus(3);
						return allInstances;
					}
					break;
				case WBEMException.CIM_ERR_ACCESS_DENIED:
					logger.log(Level.WARNING, "Access Denied");
					status.setOverallStatus(7);
					return allInstances;
				}

				// exception processing done
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Exception, Can not get CIM instances for :" + cimClassName);
					logger.log(Level.FINE, e.toString());
				}
				continue;
			} catch (Exception e) {
				// Non-WBEM failures, including a ClassCastException from an unexpected iterator
				// element, only skip the class.
				logger.throwing(CLASSNAME, "findCIMInstances", e);
				continue;
			}

		}
		return allInstances;
	}

	/**
	 * Matches the cause's message exactly; a null cause or a null message counts as no invalid
	 * challenge.
	 */
	private boolean isInvalidChallenge(Throwable t) {
		if (t != null) {
			String desc = t.getMessage();
			if (desc != null && desc.equals("Invalid challenge")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Treats a SocketException cause as the server being unreachable. instanceof is already false
	 * for null, so the explicit checks only guard the getCause call against a null exception.
	 */
	private boolean checkIfCIMOMConnectionIssue(WBEMException e) {
		if (e != null && e.getCause() != null && e.getCause() instanceof SocketException) {
			return true;
		}
		return false;
	}

	/**
	 * Enumerates every instance of one class in one namespace and copies them into a list. The
	 * iterator is closed in finally, so a failure while reading still releases it; a null iterator
	 * yields an empty list.
	 */
	protected Collection<CIMInstance> findCIMInstances(ResourceCollectionStatus status, IUsmiCimClient client,
			String cimNameSpace, String cimClassName) throws Exception {
		List<CIMInstance> instances = new ArrayList<CIMInstance>();
		// EnumerateInstances call with wbem client for className

		logger.log(Level.FINEST, "Enumerating instances of " + cimClassName);
		if (client == null) {
			status.setOverallStatus(3);
			// Returns an immutable empty set; callers only read it.
			return Collections.emptySet();
		}
		CIMObjectPath cop = new CIMObjectPath(cimClassName, cimNameSpace);
		// The client returns a raw iterator whose elements are cast to CIMInstance. A cast failure
		// propagates to the caller after the iterator is closed.
		CloseableIterator it = client.enumerateInstances(cop, false, true, true, null);
		if (it != null) {
			try {
				while (it.hasNext()) {
					instances.add((CIMInstance) it.next());
				}
			} finally {
				it.close();
			}
		}
		logger.log(Level.FINEST, "Number of instances found " + instances.size());
		return instances;
	}

	/**
	 * Runs up to three enumeration passes that fill the caller's instancesMap and
	 * allCimPropertiesMap, and returns the OS type. The first pass fetches the common-table
	 * classes for the requested names. The second always fetches the class behind
	 * AIX_VIOS_OS_TYPE, plus the OSType class when needed. The third fetches the OS-specific
	 * table's classes once the type is known. After each pass, a status of 3 or 7 ends the method
	 * with the type found so far.
	 */
	protected int findOsType(IUsmiCimClient client, Map<String, String[]> allCimPropertiesMap,
			Map<String, Collection<CIMInstance>> instancesMap, Collection<String> propertyNames, ResourceCollectionStatus status) {

		// 1 is returned when the type is never resolved: when no requested name needs it, when a
		// pass fails, or when an exception escapes.
		int osType = 1;
		try {
			instancesMap.putAll(findCIMInstances(status, client, propertyToCIMMap, propertyNames));
			// exit if not able to connect to CIM server
			if (status.getOverallStatus() == 3
					|| status.getOverallStatus() == 7) {
				return osType;
			}
			// OSType is added only when some OS-specific name is wanted but OSType itself was not,
			// because only then did the first pass skip its class. PROPID_AIX_VIOS_OS_TYPE is
			// always added, so with a null client this pass always sets status 3.
			Collection<String> tempProps = new ArrayList<String>();
			tempProps.add(PROPID_AIX_VIOS_OS_TYPE);
			if (requiresOsType(propertyNames) && !propertyNames.contains("OSType")) {
				tempProps.add("OSType");
			}
			// putAll replaces any class entry that this pass fetched again with the new
			// collection.
			instancesMap.putAll(findCIMInstances(status, client, propertyToCIMMap, tempProps));
			// exit if not able to connect to CIM server
			if (status.getOverallStatus() == 3
					|| status.getOverallStatus() == 7) {
				return osType;
			}
			// The common table is merged only after both passes succeed, so an early return leaves
			// allCimPropertiesMap empty.
			allCimPropertiesMap.putAll(propertyToCIMMap);

			if (requiresOsType(propertyNames)) {

				// The OS type picks the table for the third pass: a Windows type picks the Windows
				// table, an AIX type the AIX table, 27 the VIOS table, and anything else the
				// generic table. The chosen table is merged after the pass so that later lookups
				// of OSVersion, CurrentTimeZone and the network names resolve through it.
				osType = getOsTypeValue(propertyToCIMMap, instancesMap);
				Map<String, String[]> osProps = genericPropertyToCIMMap;
				if (OSTypeProperty.isWindows(osType)) {
					osProps = windowsPropertyToCIMMap;
				} else if (OSTypeProperty.isAIX(osType)) {
					osProps = aixPropertyToCIMMap;
				} else if (osType == 27) {
					osProps = viosPropertyToCIMMap;
				}

				instancesMap.putAll(findCIMInstances(status, client, osProps, propertyNames));
				// exit if not able to connect to CIM server
				if (status.getOverallStatus() == 3
						|| status.getOverallStatus() == 7) {
					return osType;
				}
				allCimPropertiesMap.putAll(osProps);
			}
		} catch (Exception e) {
			// Any exception is logged and leaves osType at its last assigned value; one example is
			// a ClassCastException from an OS type value that is not an UnsignedInteger16.
			logger.log(Level.SEVERE, "Exception while enumerating CIM instances", e);
			e.printStackTrace();
		}
		return osType;
	}


	/**
	 * Returns the values of multiple CIM instances for a property.
	 * 
	 * @param cimPropertiesMap
	 *            A map from USMI properties to CIM info arrays, where the arrays contain the namespace, the CIM class name, and
	 *            the CIM property name.
	 * @param cimInstancesMap
	 *            A map from CIM class names to a collection of found instances.
	 * @param propertyName
	 *            The name of the USMI property.
	 * @return An ArrayList of all of the values or null if the property can't be found.
	 * @see #getValue(Map, Map, String)
	 */
	protected List<Object> getMultipleValues(Map<String, String[]> cimPropertiesMap,
			Map<String, Collection<CIMInstance>> cimInstancesMap, String propertyName) {
		// Unlike getValues, a name with no table entry yields null rather than an empty list. The
		// class named by the entry must already be a key of cimInstancesMap, because its
		// collection is iterated directly.
		List<Object> values = new ArrayList<Object>();

		String[] cimInfo = cimPropertiesMap.get(propertyName);
		if (cimInfo == null) {
			return null;
		}
		Collection<CIMInstance> cimInstances = cimInstancesMap.get(cimInfo[1]);
		Object value;
		for (CIMInstance cimInstance : cimInstances) {
			CIMProperty property = cimInstance.getProperty(cimInfo[2]);

			if (property != null && (value = property.getValue()) != null) {
				values.add(value);
				logger.log(Level.FINEST, "Instance: " + cimInstance.getObjectPath().toString() + ", Property " + property.toString());
			}
		}
		return values;
	}



	/**
	 * Returns the value of a CIM instance for a property. For this call to work, <code>cimPropertiesMap</code> must map a CIM
	 * property from the CIM Class returned by @link{findCIMInstance(Map, String)} @Link(propertyId) to a CIM class name, the CIM
	 * property under that class, and 2. <code>cimInstancesMap</code> maps that PropertyId to a CIM Instance that holds the
	 * Property value.
	 * 
	 * @param cimPropertiesMap
	 *            A map from USMI properties to CIM info arrays, where the arrays contain the namespace, the CIM class name, and
	 *            the CIM property name.
	 * @param cimInstancesMap
	 *            A map from CIM class names to a collection of found instances.
	 * @param propertyName
	 *            The name of the USMI property.
	 * @return The value of the USMI property.
	 * @see #getMultipleValues(Map, Map, String)
	 */
	protected Object getValue(Map<String, String[]> cimPropertiesMap,
			Map<String, Collection<CIMInstance>> cimInstancesMap, String propertyName) {

		// Returns the first non-null value in the collection's iteration order, so when several
		// instances carry the property only one is reported. A name with no entry, or a class with
		// no instances, yields null.
		String[] cimInfo = cimPropertiesMap.get(propertyName); // [ OSType - USMI proeprty, IBMPSG_OperatingSystem - CIM Class, OSType - CIM Property]
		if (cimInfo == null) {
			return null;
		}
		Collection<CIMInstance> cimInstances = cimInstancesMap.get(cimInfo[1]); // How we find an instance that holds OSType {
																				// IBMPSG_OperatingSystem - OSType]
		if (cimInstances == null) {
			return null;
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, " get value for " + propertyName + " via " + cimInfo[1]);
		}
		Object value;
		for (CIMInstance cimInstance : cimInstances) {
			CIMProperty property = cimInstance.getProperty(cimInfo[2]);// get the USMI property's CIM Property
			// if existed the property and it has a value
			if (property != null && (value = property.getValue()) != null) {
				// Every found value is tried as an UnsignedInteger16. Any other type throws
				// ClassCastException, which is swallowed, so the value returns unchanged. As a
				// result the rewrite below applies to any property read here, not only OSType.
				try {
					UnsignedInteger16 tmp16 = (UnsignedInteger16) value;
					// A value of 18 is refined from the instance's Name: a Name containing 2008
					// becomes 76, and one containing Vista becomes 73. Vista is tested second, so
					// a Name with both ends as 73. getOsTypeValue's switch keeps 73 and 76 as they
					// are.
					if (tmp16.intValue() == 18) {
						CIMProperty nameProperty = cimInstance.getProperty("Name");
						Object nameValue;
						if (nameProperty != null && (nameValue = nameProperty.getValue()) != null) {
							String str = nameValue.toString();
							if (str.contains("2008")) {
								tmp16 = new UnsignedInteger16(76);
								value = tmp16; // Check to see if this is 2008
							}
							if (str.contains("Vista")) {
								tmp16 = new UnsignedInteger16(73);
								value = tmp16; // Check to see if this is vista
							}
						}
					}
				} catch (Exception e) {
				}
				logger.log(Level.FINEST,
						"Instance: " + cimInstance.getObjectPath().toString() + ", Property " + property.toString());
				return value;
			}
		}
		return null;
	}

	protected List<Object> getValues(Map<String, String[]> cimPropertiesMap,
			Map<String, Collection<CIMInstance>> cimInstancesMap, String propertyName) {
		// Collects, in iteration order, the value of every instance that has a non-null value for
		// the property. A name with no entry or a class with no instances gives an empty list,
		// which queryLite treats as nothing to set.
		String[] cimInfo = cimPropertiesMap.get(propertyName);
		ArrayList<Object> values = new ArrayList<Object>();
		if (cimInfo == null) {
			return values;
		}
		Collection<CIMInstance> cimInstances = cimInstancesMap.get(cimInfo[1]);
		if (cimInstances == null) {
			return values;
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, " get value for " + propertyName + " via " + cimInfo[1]);
		}
		Object value;
		for (CIMInstance cimInstance : cimInstances) {
			CIMProperty property = cimInstance.getProperty(cimInfo[2]);
			if (property != null && (value = property.getValue()) != null) {
				logger.log(Level.FINEST, "Instance: " + cimInstance.getObjectPath().toString() + ", Property "
						+ property.toString());
				values.add(value);
			}
		}
		return values;
	}

	// returns the AIX or VIOS OS type found in the CIM_OperatingSystem instances, otherwise -1
	protected int getAIXVIOSOsTypeValue(Map<String, String[]> cimPropertiesMap,
			Map<String, Collection<CIMInstance>> cimInstancesMap) {
		// osType holds the value of the last instance read with a non-null value, so the result
		// after the loop depends on that instance alone. Values 9 then 1 with no VIOS description
		// end as 1 and give -1, while 1 then 9 give 9.
		int osType = -1;

		if (logger.isLoggable(Level.INFO)) {
			logger.entering(CLASSNAME, "getAIXVIOSOsTypeValue");
		}
		String[] cimInfo = cimPropertiesMap.get(PROPID_AIX_VIOS_OS_TYPE);
		if (cimInfo == null) {
			return -1;
		}
		Collection<CIMInstance> cimInstances = cimInstancesMap.get(cimInfo[1]);
		if (cimInstances == null) {
			return -1;
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Got " + cimInstances.size() + " CIM instances for " + cimInfo[1]);
		}
		Object value, returnValue = null;
		for (CIMInstance cimInstance : cimInstances) {
			CIMProperty property = cimInstance.getProperty(cimInfo[2]);
			if (property != null && (value = property.getValue()) != null) {
				// The cast assumes an UnsignedInteger16; any other type throws out to the caller,
				// where findOsType catches it.
				osType = ((UnsignedInteger16) value).intValue();
				logger.log(Level.FINEST, "Instance: " + cimInstance.getObjectPath().toString() + ", Property " + cimInfo[2]
						+ "=" + property.toString() + ", osType=" + osType);
				// an "other" OS type is told apart by its OtherTypeDescription
				if (osType == 1) {
					// The first instance with value 1 and a trimmed OtherTypeDescription of
					// exactly IBM VIOS returns 27 at once, without looking at later instances. The
					// description value is cast to String.
					CIMProperty typeProperty = cimInstance.getProperty("OtherTypeDescription");
					if (typeProperty != null && typeProperty.getValue() != null) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "Instance: " + cimInstance.getObjectPath().toString() + ", Property "
									+ "OtherTypeDescription=" + property.toString());
						}
						String otherType = ((String) typeProperty.getValue()).trim(); // get the type
						if (otherType.equals("IBM VIOS")) { // check to see if its a VIOS system
							if (logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST, "Found a VIOS system");
							}
							return 27;
						}
					}
				}
			}
		}
		// Only 9 survives as a result. Every other final value, including 1 with no VIOS
		// description, collapses to -1, so getOsTypeValue goes on to the generic OSType.
		if (osType == 9) {
			returnValue = osType;
		}

		return returnValue == null ? -1 : (Integer) returnValue;
	}

	protected boolean requiresOsType(Collection<String> propertyNames) {
		// OSType itself, or any name in any of the OS-specific tables, triggers resolution. A
		// request for only SerialNumber returns false, so findOsType skips the third pass and
		// reports 1.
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

	protected int getOsTypeValue(Map<String, String[]> cimMap, Map<String, Collection<CIMInstance>> cimInstances) {
		Object oValue = null;
		// AIX and VIOS detection takes precedence; the generic OSType value is read only when that
		// check gives neither 9 nor 27.
		int osType = getAIXVIOSOsTypeValue(cimMap, cimInstances);
		if (osType == 9 || osType == 27) {
			return osType;
		}
		// continue if AIX or VIOS type is not resolved

		oValue = getValue(cimMap, cimInstances, "OSType");
		// 1 is the result both for a missing OSType and for any code the switch does not list.
		osType = 1;
		if (oValue == null) {
			return osType;
		}

		// Listed codes map to themselves, except 30, which is folded into 29: for example 30 gives
		// 29 and 12 gives 1. The value came through getValue, so any Name-based rewrite of 18 to
		// 73 or 76 has already happened.
		switch (((UnsignedInteger16) oValue).intValue()) {
		case 8:
			osType = 8;
			break;
		case 9:
			osType = 9;
			break;
		case 11:
			osType = 11;
			break;
		case 18:
			osType = 18;
			break;
		case 29:
		case 30:
			osType = 29;
			break;
		case 36:
			osType = 36;
			break;
		case 58:
			osType = 58;
			break;
		case 67:
			osType = 67;
			break;
		case 69:
			osType = 69;
			break;
		case 70:
			osType = 70;
			break;
		case 73:
			osType = 73;
			break;
		case 76:
			osType = 76;
			break;
		}

		logger.log(Level.FINEST, "Property for OS Type is " + osType);
		return osType;
	}

	
	/**
	 * Reads IP addresses, host names and MAC addresses for the Windows and generic tables. There
	 * all three names plus Domain live in one class and are taken from the same instance, so a
	 * host name is reported only for an instance that also has a real address. A name with no
	 * table entry, a class mismatch or an absent instance collection returns before anything is
	 * written to propertyList.
	 */
	protected void updateNetworkProperties(Map<String, String[]> cimPropertiesMap,
			Map<String, Collection<CIMInstance>> cimInstancesMap, PropertyHintList propertyList, boolean wantIpAddrs,
			boolean wantHostNames, boolean wantMacAddrs) {
		// Need to do extra work with IP address, host name, domain and MAC address to
		// check for corresponding values
		if (!wantHostNames && !wantMacAddrs && !wantIpAddrs) {
			return;
		}
		String[] cimInfo = cimPropertiesMap.get("IPv4Address");
		if (cimInfo == null) {
			logger.log(Level.SEVERE, "Missing IPv4Address from CIM property map");
			return;
		}

		String cimClassName = cimInfo[1]; // Get the IP prop cim class
		Collection<CIMInstance> ipCimInstances = cimInstancesMap.get(cimClassName);
		String ipAddrPropName = cimInfo[2];
		CIMProperty property;
		Object value;
		// Exit if no instances found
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

			// Every requested name must resolve to the IPv4Address class, because the loop below
			// reads each one from the IP instances by property name.
			if (!cimClassName.equals(cimInfo[1])) {
				logger.log(Level.SEVERE, "IPv4Address and HostName have different CIM namespaces or classes!");
				return;
			}

			hostPropName = cimInfo[2];

			// This is needed for host names;
			cimInfo = cimPropertiesMap.get(PROPID_DOMAIN);
			// Domain is looked up only when host names are wanted. If it has no table entry, the
			// whole update stops, including IP and MAC output.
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
		Collection<String> ipAddrValues = new ArrayList<String>();
		Collection<String> hostValues = new ArrayList<String>();
		Collection<String> macValues = new ArrayList<String>();
		for (CIMInstance cimInstance : ipCimInstances) {
			CIMProperty ipProp = cimInstance.getProperty(ipAddrPropName);// Get the IPv4address prop
			if (ipProp == null) {
				continue;
			}

			// The value is cast to a string array, matching the IPAddress arrays of the Windows
			// and generic classes.
			String[] ipAddrs = (String[]) (String[]) ipProp.getValue();// get the value for that prop
			if (ipAddrs == null) {
				continue;
			}

			logger.log(Level.FINEST, "IP Property length " + ipAddrs.length);
			if ((ipAddrs.length == 1) && (ipAddrs[0].equals("") || ipAddrs[0].equals("0.0.0.0"))) {
				logger.log(Level.FINEST, "Not real IP address");
				continue;
			}

			if (wantIpAddrs) {
				ipAddrValues.addAll(Arrays.asList(ipAddrs));
			}

			if (wantHostNames) {
				// get the domain from the same instance and append it to the host name
				String domainValue = null;
				// domainValue stays null when the instance has no Domain value, and the host name
				// is then used as it is.
				property = cimInstance.getProperty(domainPropName);
				if (property != null && (domainValue = (String) property.getValue()) != null) {
					logger.log(Level.FINEST,
							"Instance: " + cimInstance.getObjectPath().toString() + ", Property " + property.toString());
				}

				property = cimInstance.getProperty(hostPropName);
				if (property != null && (value = (String) property.getValue()) != null) {
					value = ((String) value).trim();

					logger.log(Level.FINEST,
							"Instance: " + cimInstance.getObjectPath().toString() + ", Property " + property.toString());
					// The domain is appended only to a name with no dot: srv with domain lab
					// becomes srv.lab, while srv.lab stays unchanged. The host name is trimmed
					// first; the domain is not.
					if (domainValue != null && !domainValue.isEmpty()) {
						if (((String) value).indexOf(".") == -1) {
							value = value + "." + domainValue;
						}
					}
					hostValues.add((String) value);
				}

			}

			if (wantMacAddrs) {
				property = cimInstance.getProperty(macPropName);
				if (property != null && (value = (String) property.getValue()) != null) {
					logger.log(Level.FINEST,
							"Instance: " + cimInstance.getObjectPath().toString() + ", Property " + property.toString());
					macValues.add((String) value);
				}

			}

		}
		if (wantIpAddrs) {
			String[] ipAddrs = null;
			int numIPAddrs = ipAddrValues.size();
			// With no addresses the attribute is set to null rather than an empty array. HostName
			// and MACAddress below are set to arrays that may be empty.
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

	/**
	 * Handles OS types 9 and 27, where each IP instance holds one address string and the MAC
	 * addresses come from a separate class. Host names pair with addresses per instance, but MAC
	 * addresses are gathered from every instance of their own class with no pairing. Unlike
	 * updateNetworkProperties, it reads no Domain, skips loopback addresses starting with 127.,
	 * and writes an empty address list as an empty array.
	 */
	protected void updateAIXVIOSNetworkProperties(Map<String, String[]> cimPropertiesMap,
			Map<String, Collection<CIMInstance>> cimInstancesMap, PropertyHintList propertyList, boolean wantIpAddrs,
			boolean wantHostNames, boolean wantMacAddrs) {
		// Need to do extra work with IP address, host name and MAC address to
		// check for corresponding values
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

		String cimClassName = cimInfo[1]; // Get the IP prop cim class
		Collection<CIMInstance> ipCimInstances = cimInstancesMap.get(cimClassName);
		String ipAddrPropName = cimInfo[2];
		// Exit if no instances found
		if (ipCimInstances == null) {
			return;
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "property=IPv4Address, cimClassName=" + cimClassName);
		}

		String hostPropName = null;
		Object value;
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
			// Only HostName must share the IPv4Address class; MACAddress may name another class.
			if ((!cimClassName.equals(cimInfo[1]))) {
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
		// When MAC addresses are not wanted, cimInfo still holds the HostName or IPv4Address
		// entry, so this collection is the IP class. The MAC loop below then adds nothing, because
		// it checks wantMacAddrs.
		String macCimClassName = cimInfo[1];
		Collection<CIMInstance> macCimInstances = cimInstancesMap.get(macCimClassName);
		Collection<String> ipAddrValues = new ArrayList<String>();
		Collection<String> hostValues = new ArrayList<String>();
		Collection<String> macValues = new ArrayList<String>();
		for (CIMInstance cimInstance : ipCimInstances) {
			CIMProperty ipProp = cimInstance.getProperty(ipAddrPropName);// Get the IPv4address prop
			if (ipProp == null) {
				continue;
			}

			// Cast to a single String, matching AIX_IPProtocolEndPoint, rather than the array read
			// in updateNetworkProperties.
			String ipAddrs = (String) ipProp.getValue();// get the value for that prop
			if (ipAddrs == null) {
				continue;
			}

			if ((ipAddrs.equals("")) || (ipAddrs.equals("0.0.0.0")) || (ipAddrs.startsWith("127."))) {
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

				CIMProperty property = cimInstance.getProperty(hostPropName);
				if ((property != null) && ((value = property.getValue()) != null)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,
								"Instance: " + cimInstance.getObjectPath().toString() + ", Property " + property.toString());
					}

					hostValues.add((String) value);
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "get hostname=" + (String) value);
					}
				}

			}

		}
		// The IP and host arrays are written before the MAC class is checked, so a missing MAC
		// collection still leaves them set.
		if (wantIpAddrs) {
			String[] ipAddrs = ipAddrValues.toArray(new String[ipAddrValues.size()]);
			propertyList.setAttributeValue("IPv4Address", ipAddrs);
		}

		if (wantHostNames) {
			String[] hosts = hostValues.toArray(new String[hostValues.size()]);
			propertyList.setAttributeValue("HostName", hosts);
		}

		// exit if no MAC address instances were found
		if (macCimInstances == null) {
			// Returning here leaves MACAddress unset rather than set to an empty array.
			return;
		}
		for (CIMInstance cimInstance : macCimInstances) {
			if (wantMacAddrs) {
				CIMProperty property = cimInstance.getProperty(macPropName);
				if (property != null && (value = property.getValue()) != null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,
								"Instance: " + cimInstance.getObjectPath().toString() + ", Property " + property.toString());
					}
					macValues.add((String) value);
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "get mac address=" + (String) value);
					}
				}
			}

		}

		if (wantMacAddrs) {
			String[] macAddrs = macValues.toArray(new String[macValues.size()]);
			propertyList.setAttributeValue("MACAddress", macAddrs);
		}

	}

	/**
	 * Translates the numeric Architecture value into a name, for example 6 into x86_64 and 12 into
	 * Cell BE. A missing value, or a code not in the switch, leaves the attribute unset, so later
	 * readers such as the Manufacturer lookup in queryLite see null.
	 */
	protected void updateArchType(Map<String, String[]> cimPropertiesMap, Map<String, Collection<CIMInstance>> cimInstancesMap,
			PropertyHintList propertyList) {
		String propName = "Architecture";// get the archhitecture prop id
		// The cast assumes the value is an UnsignedInteger16.
		UnsignedInteger16 value = (UnsignedInteger16) getValue(cimPropertiesMap, cimInstancesMap, propName);// retrieve this prop
																											// from the cim
		String archType = null;
		if (value != null) {
			switch (value.intValue()) {
			case 1:
				archType = "x86";
				break;
			case 2:
				archType = "IA64";
				break;
			case 3:
				archType = "ppc32";
				break;
			case 4:
				archType = "ppc64";
				break;
			case 5:
				archType = "s390";
				break;
			case 6:
				archType = "x86_64";
				break;
			case 7:
				archType = "risc";
				break;
			case 12:
				archType = "Cell BE";
				break;
			}
		}

		if (archType != null) {
			propertyList.setAttributeValue(propName, archType);
		}
		logger.log(Level.FINEST, "Property for " + propName + " is " + archType);

	}

	/**
	 * Decodes the MgmtSoftwareVersion value into a dotted MgmtSoftwareVersion and an AgentDate.
	 * The value is expected as a build date and a version number separated by the first space. A
	 * value without a space sets neither, and each half fails on its own with a logged
	 * NumberFormatException.
	 */
	protected void updateMgmtSoftwareProperties(Map<String, String[]> cimPropertiesMap,
			Map<String, Collection<CIMInstance>> cimInstancesMap, PropertyHintList propertyList, boolean wantsVersion,
			boolean wantsDate) {
		if (!wantsDate && !wantsVersion) {
			return;
		}

		String value = (String) getValue(cimPropertiesMap, cimInstancesMap, "MgmtSoftwareVersion");
		if (value != null) {
			logger.log(Level.FINEST, "Version string  " + value);
			String displayVersion = null;

			int v = 0;

			int index = value.indexOf(' ');
			if (index != -1) {
				if (wantsVersion) {
					try {
						// The text after the first space must parse as one int, so a further space
						// or a number beyond int range fails here. Digit pairs are read from the
						// top: 601020000 gives major 6, minor 1 and level 2, printed as 6.1.2.
						// 502000000 gives 5.02, because a minor below 10 is padded when the major
						// is below 6, and a level of 0 is omitted. Levels are only shown for
						// majors of 5 and above.
						v = new Integer(value.substring(index + 1));
						// Convert v into a version id
						int maj = (v / 100000000) % 100;
						int min = (v / 1000000) % 100;
						displayVersion = (maj + ".");
						// versions before 6 pad the minor number to two digits
						if (min < 10 && maj < 6)
							displayVersion += "0";
						displayVersion += (min);
						if (maj >= 5) {
							int lvl = (v / 10000) % 100;
							if (lvl != 0) {
								displayVersion += (".");
								displayVersion += (lvl);
							}
						}
						propertyList.setAttributeValue("MgmtSoftwareVersion", displayVersion);
						logger.log(Level.FINEST, "Property for MgmtSoftwareVersion is " + value);
					} catch (NumberFormatException e) {
						logger.log(Level.SEVERE, "Management software version is not an integer");
					}
				}
				if (wantsDate) {
					try {
						// The text before the space is read as YYMMDD, with the year counted from
						// 1990: 170512 gives year 1990 + 17, month 5 and day 12. Calendar months
						// are zero-based, hence mm - 1, and the time is fixed at 12:00:00.000 GMT.
						v = new Integer(value.substring(0, index));
						int yy = 1990 + (v / 10000) % 100;
						int mm = (v / 100) % 100;
						int dd = v % 100;
						Calendar calendar = Calendar.getInstance(gmtTimeZone);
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
	}

	/**
	 * Performs the level 2 query. It opens a client for accessInfo, resolves the OS type and
	 * instances through findOsType, then fills each requested property from the shared maps. The
	 * client is closed in finally before the post-processing steps, which work from accessInfo
	 * alone. A status of 3 or 7 from findOsType returns at once, skipping property filling,
	 * adjustProperties, profile collection and subscription setup; otherwise the result is status
	 * 5.
	 */
	private ResourceCollectionStatus queryLite(String accessInfo, PropertyHintList propertyList) {
		logger.entering(CLASSNAME, "queryLite");
		// A fresh status is created here rather than reusing the one from query; findOsType
		// records connection and access problems on it.
		ResourceCollectionStatus status = new ResourceCollectionStatus();

		// allCimPropertiesMap starts empty, and findOsType fills it with the common table and,
		// when needed, one OS table. instancesMap holds the instances enumerated for those tables,
		// keyed by class name.
		Map<String, String[]> allCimPropertiesMap = new HashMap<String, String[]>();
		Map<String, Collection<CIMInstance>> instancesMap = new HashMap<String, Collection<CIMInstance>>();

		// This set of requested names decides every later step; a name not in it is never written,
		// even if its instances were fetched.
		Collection<String> propertyNames = propertyList.getAttributeIdSet();

		IUsmiCimClient client = null;
		try {

			logger.log(Level.FINEST, "Getting a CIM Client connection");
			try {
				// A failure to obtain a client is only logged. With a null client findOsType
				// always reports status 3, so the method returns early.
				client = CIMAccessPointPlugin.getClientService().getClientByAccessPoint(accessInfo);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Exception while trying to get CIM client for {0}", accessInfo);
				logger.log(Level.FINE, "Exception: ", e);
			}
			if (client == null) {
				logger.log(Level.WARNING, "Could not open a CIM client for {0}, many properties will not be collected.",
						accessInfo);
			}

			// First, get the OS type
			int osType = findOsType(client, allCimPropertiesMap, instancesMap, propertyNames, status);

			// Status 3 returns without touching credentials. Status 7 also clears the namespaces
			// and credentials stored for this access point before returning.
			if (status.getOverallStatus() == 3) {
				return status;
			} else if (status.getOverallStatus() == 7) {
				/*
				 * Not able to retrieve OS Type due to invalid CIM credentials. The subscriptions and certificates in alternate
				 * namespaces (if any) created during the access request are no longer applicable and to be removed.
				 */
				CimSubscriptionClient.resetNamespaces(accessInfo);
				//now revoking credential
				try {
					logger.log(Level.FINEST, "Revoking credentials for " + accessInfo);
					// A failure to remove credentials is only logged, so status 7 is still
					// returned.
					CimCertificatePushClient.removeCredentials(accessInfo);
				} catch (Exception e) {
					logger.throwing(CLASSNAME, "queryLite", e);
				}
				return status;
			}

			if (propertyNames.contains("OSType")) {
				// Stored as an Integer even when resolution fell back to 1.
				propertyList.setAttributeValue("OSType", new Integer(osType));
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Property for OSType is " + osType);
				}
			}
			Object value;
			// Each of these is read with getValue and cast to String, so its CIM property must
			// hold a string; a null or blank value is not written.
			String[] simpleProps = new String[] { "OSVersion", "MachineType",
					"SerialNumber", "VMID", "ComputerName",
					"UniqueID", "MgmtSoftwareName", "MgmtSoftwareVendor" };
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "OSType is " + osType);
			}

			for (String propName : simpleProps) {
				if (!propertyNames.contains(propName)) {
					continue;
				}
				// OSVersion is not written when the OS type is 36, the case the log message names
				// as Linux.
				if (propName.equals("OSVersion") && osType == 36) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Linux OS Type detected, not setting OS version");
					}
					continue;
				}
				value = getValue(allCimPropertiesMap, instancesMap, propName);
				if (value == null || ((String) value).trim().isEmpty()) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Property for " + propName + " is null");
					}
				} else {
					propertyList.setAttributeValue(propName, (String) value);
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Property for " + propName + " is " + value);
					}
				}
			}

			// IsBrokenUniqueID is true exactly when the loop above did not write a UniqueID, so
			// this step must run after that loop.
			if (propertyNames.contains("UniqueID")
					&& propertyNames.contains("IsBrokenUniqueID")) {
				value = (String) propertyList.getAttributeValue("UniqueID");
				propertyList.setAttributeValue("IsBrokenUniqueID", (value == null));
			}
			String propName = "CurrentTimeZone";
			if (propertyNames.contains(propName)) {
				// The time zone value is cast to Short and widened to an Integer.
				Short tzValue = (Short) getValue(allCimPropertiesMap, instancesMap, propName);
				if (tzValue != null) {
					propertyList.setAttributeValue(propName, new Integer(tzValue.intValue()));
					logger.log(Level.FINEST, "Property for " + propName + " is " + tzValue);
				}
			}

			// Architecture is written before Manufacturer and before the OS type 11 step near the
			// end, because both read it back from propertyList.
			propName = "Architecture";
			if (propertyNames.contains(propName)) {
				updateArchType(allCimPropertiesMap, instancesMap, propertyList);
			}

			propName = "Manufacturer";
			if (propertyNames.contains(propName)) {
				String archType = (String) propertyList.getAttributeValue("Architecture");
				// Receives the client, which may be null at this point, along with the
				// architecture and OS type resolved above.
				String manufacturer = PowerPropertyCollector.getManufacturer(client, archType, osType);
				logger.logp(Level.FINEST, CLASSNAME, "queryLite", "Property for " + propName + " is " + manufacturer);
				propertyList.setAttributeValue("Manufacturer", manufacturer);
			}

			propName = "MultiNode";
			if (propertyNames.contains(propName)) {
				boolean val = PowerPropertyCollector.isMultiNode(client);
				propertyList.setAttributeValue("MultiNode", val);
			}

			propName = "SystemBoardUUID";
			if (propertyNames.contains(propName)) {
				value = getValue(allCimPropertiesMap, instancesMap, propName);
				if (value != null) {
					// The UUID is stored upper-cased; the raw value is what gets logged.
					propertyList.setAttributeValue(propName, ((String) value).toUpperCase());
					logger.log(Level.FINEST, "Property for " + propName + " is " + value);
				}
			}
			// Both management hardware properties become string arrays with one element per
			// instance that has a value, and are left unset when no instance has one.
			propName = PROPID_MGMTHW_IP_ADDR;
			if (propertyNames.contains(propName)) {
				List<Object> values = getValues(allCimPropertiesMap, instancesMap, propName);
				if (values != null && !values.isEmpty()) {
					String[] ips = values.toArray(new String[values.size()]);
					propertyList.setAttributeValue(propName, ips);
				}
			}
			propName = PROPID_MGMTHW_TYPE;
			if (propertyNames.contains(propName)) {
				List<Object> values = getValues(allCimPropertiesMap, instancesMap, propName);
				if (values != null && !values.isEmpty()) {
					String[] types = values.toArray(new String[values.size()]);
					propertyList.setAttributeValue(propName, types);
				}
			}

			// Need to do extra work with IP address, host name and MAC address to
			// check for corresponding values
			boolean wantsIpAddrs = propertyNames.contains("IPv4Address");
			boolean wantsHostNames = propertyNames.contains("HostName");
			boolean wantsMacAddrs = propertyNames.contains("MACAddress");

			// The OS type chooses the network reader: 9 and 27 use the single-address AIX/VIOS
			// form, and everything else uses the array form with domain handling.
			if (osType == 9 || osType == 27)
				updateAIXVIOSNetworkProperties(allCimPropertiesMap, instancesMap, propertyList, wantsIpAddrs, wantsHostNames,
						wantsMacAddrs);
			else
				updateNetworkProperties(allCimPropertiesMap, instancesMap, propertyList, wantsIpAddrs, wantsHostNames,
						wantsMacAddrs);

			propName = "MgmtSoftwareVersion";
			boolean wantsVersion = propertyNames.contains(propName);
			// The AgentDate check asks propertyList.contains rather than the attribute id set used
			// for the other names.
			boolean wantsDate = propertyList.contains("AgentDate");

			updateMgmtSoftwareProperties(allCimPropertiesMap, instancesMap, propertyList, wantsVersion, wantsDate);

			// Machine type, model and serial number are collected separately for i5
			if (osType == 11) {
				// For OS type 11, machine type, model and serial number come from a separate
				// collector and may overwrite values set above; its failures are only logged.
				String archType = (String) propertyList.getAttributeValue("Architecture");
				try {
					PowerPropertyCollector.getMTMSByAccessInfo(accessInfo, osType, archType, propertyList);
				} catch (Exception e) {
					logger.log(Level.SEVERE, "Couldn't set MTMS for i5");
				}
			}
		} finally {
			// The client is closed here on every path, including the early status returns, before
			// the steps below that do not use it.
			if (client != null) {
				logger.log(Level.FINEST, "Closing client connection");
				client.close();
			}
		}

		// Runs after all CIM-derived values are in place, so it works on the finished property
		// list.
		PowerPropertyCollector.adjustProperties(propertyList);

		// OID is read back from the property list, so profiles are collected only when the caller
		// supplied an OID or adjustProperties set one; the cast assumes a Long.
		Long mepOID = (Long) propertyList.getAttributeValue("OID");
		logger.log(Level.FINEST, "MEP OID is " + mepOID);

		// Collect the CIM profile information
		if (mepOID != null) {
			try {
				logger.log(Level.FINEST, "Collecting CIM profile capabilities for {0}, accessInfo {1}", new Object[] { mepOID,
						accessInfo });
				CimProfileClient
						.getCIMProfilesAndSubProfiles(accessInfo, mepOID.toString(), INTEROP_NAMESPACE, true);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Could not obtain CIM profile information from " + mepOID);
				logger.log(Level.SEVERE, e.toString());
				e.printStackTrace();
			}
		}

		logger.log(Level.FINEST, "Set up subscriptions for new namespaces");
		// Subscriptions are set up on every level 2 query that gets this far, not only after
		// requestAccess.
		CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);

		logger.log(Level.FINEST, "Closing client connection");

		status.setOverallStatus(5);
		return status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#query(com.ibm.sysmgmt.resource.
	 * collection.ResourceCollectionCriteria, java.lang.String,
	 * com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener)
	 */
	public void query(ResourceCollectionCriteria criteria, String reqID, IExtendedDiscoveryStatusListener listener) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#requestAccess(java.lang.String, java.lang.String,
	 * java.lang.String, com.ibm.sysmgmt.utils.PropertyHintList)
	 */
	public int requestAccess(String accessInfo, String uid, String pwd, PropertyHintList propertyList) {
		logger.entering(CLASSNAME, "requestAccess");
		Boolean result = Boolean.FALSE;
		try {
			logger.log(Level.FINEST, "Performing certificate push");

			// A thrown exception leaves result FALSE, so both a failed push and an exception
			// return 5. Only a successful push sets up subscriptions and returns 0.
			result = CimCertificatePushClient.pushCertificate(accessInfo, uid, pwd, true);
		} catch (Exception e) {
			logger.throwing(CLASSNAME, "requestAccess", e);
		}

		if (result) {
			// Register for all existing/NewNamespaces
			logger.log(Level.FINEST, "Setting up default subscription");
			CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
		}

		logger.log(Level.FINEST, "Request access value " + result);
		return result ? 0 : 5;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#revokeAccess(java.lang.String)
	 */
	public int revokeAccess(String accessInfo) {
		logger.entering(CLASSNAME, "revokeAccess");
		Boolean result = Boolean.FALSE;
		// Subscription removal runs first and its failure is only logged, so credentials are still
		// deleted. The return code reflects only the certificate deletion: 0 when it completes, 5
		// when it throws.
		try {
			logger.log(Level.FINEST, "Removing default subscription for " + accessInfo);
			// Unregister subscription for all existing/NewNamespaces
			CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);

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

		return result ? 0 : 5;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IExecutableExtension#setInitializationData(org.eclipse.core.runtime.IConfigurationElement,
	 * java.lang.String, java.lang.Object)
	 */
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
		String protocol = config.getAttribute("protocol");
		String accessWeightString = config.getAttribute("accessweight");
		String queryWeightString = config.getAttribute("queryweight");
		String mgmtWeightString = config.getAttribute("mgmtweight");

		// Absent attributes are only logged here. Integer.parseInt then throws
		// NumberFormatException for a null string, and that exception is rethrown, so the static
		// fields keep their previous values whenever any weight is absent or not an integer.
		if (protocol == null || accessWeightString == null || queryWeightString == null || mgmtWeightString == null) {
			logger.log(Level.SEVERE, "Invalid plugin.xml: No protocol name or weight specified");
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}",
					new Object[] { protocol, accessWeightString, queryWeightString, mgmtWeightString });
		}
		int accessWeight = -1;
		int queryWeight = -1;
		int mgmtWeight = -1;
		try {
			accessWeight = Integer.parseInt(accessWeightString);
			queryWeight = Integer.parseInt(queryWeightString);
			mgmtWeight = Integer.parseInt(mgmtWeightString);
		} catch (NumberFormatException ex) {
			logger.log(Level.SEVERE, "Invalid plugin.xml: weight is not an integer");
			throw ex;
		}

		// Assigned only after all three weights parse, so a parse failure leaves all four
		// unchanged. Being static, these values are shared by every instance.
		PROTOCOL_NAME = protocol;
		PROTOCOL_ACCESS_WEIGHT = accessWeight;
		PROTOCOL_QUERY_WEIGHT = queryWeight;
		PROTOCOL_MGMT_WEIGHT = mgmtWeight;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#getDefaultPort()
	 */
	public int getDefaultPort() {
		return DEFAULT_PORT;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#getProperties(java.util.List, java.util.Locale)
	 */
	public List<Property> getProperties(List IDs, Locale locale) {
		// No implementation
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#getProperty(java.lang.String, java.util.Locale)
	 */
	public Property getProperty(String propID, Locale locale) {
		// No implementation
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#getPropertyIDList()
	 */
	public List<String> getPropertyIDList() {
		// Convert the String[] PROPKEYS table (prop name) to a List
		return Arrays.asList(PROP_KEYS);
	}
	
	public static int getPortFromAccessInfo(String accessInfo) {
		/*
		 * Find the port: it is the number between the last ':' and the last '/'
		 */
		
		logger.log(Level.INFO, "Parsing access info " +  accessInfo);
		
		CharSequence charseq = "https";
		
		String dcom = null; 
		
		if (accessInfo.contains(charseq))
			dcom = "https://";
		else
			dcom = "http://";
		
		int delim = accessInfo.indexOf(dcom);
		if(delim != -1) {
			int colon = accessInfo.lastIndexOf(':');
			// Requiring the colon to lie past the scheme ignores the colon of https: itself.
			if (colon >= delim + dcom.length()) {
				int slash = accessInfo.lastIndexOf('/');
				String tmp = accessInfo.substring(colon + 1, slash);
				return (new Integer(tmp)).intValue();
			}
		}
		
		return 0;
	}

}
