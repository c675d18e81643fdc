package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

@Copyright("\n"
		+ "\n"
		+ "Licensed Materials - Property of Example Corp\n"
		+ "\n"
		+ "(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Corp.\n" + "\n" + "\n")
public class CimSubscriptionClient {

	private static final Logger logger = Logger.getLogger(
			"com.ibm.usmi.client.cim.sblimimpl.helpers");

	private static String LOCAL_SERVER_UID = null;

	private static final String CALSSNAME;

	/**
	 * Binding to the given local address with port 0 lets the system pick a free port and makes
	 * the probe leave through that interface, so a true result means this endpoint is reachable
	 * from that local address, not merely from this host. Any connect failure or timeout is
	 * reported as false rather than thrown, and the socket is closed on both paths.
	 */
	private static boolean isReachable(InetAddress localInetAddr,
			InetAddress endpointInetAddr, int port, int timeout) {
		final String sourceMethod = ("isReachable");
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(
					CimSubscriptionClient.class.getSimpleName(),
					"isReachable",
					"localInetAddr:" + localInetAddr + ","
							+ "endpointInetAddr:" + endpointInetAddr + ","
							+ "port:" + port + "," + "timeout:"
							+ timeout);
		}
		boolean isReachable = false;
		Socket socket = null;

		try {
			socket = new Socket();
			SocketAddress localSocketAddr = new InetSocketAddress(
					localInetAddr, 0);
			socket.bind(localSocketAddr);
			SocketAddress endpointSocketAddr = new InetSocketAddress(
					endpointInetAddr, port);
			socket.connect(endpointSocketAddr, timeout);
			isReachable = true;
		} catch (IOException e) {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CimSubscriptionClient.class
						.getSimpleName(), sourceMethod,
						endpointInetAddr.getHostAddress()
								+ " is not reachable.");
			}
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
					if (logger.isLoggable(Level.FINE)) {
						logger.logp(Level.FINE, CimSubscriptionClient.class
								.getSimpleName(), sourceMethod,
								"Failed to close the socket to "
										+ endpointInetAddr + " with exception",
								e);
					}
				}
			}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"isReachable", "isReachable:" + isReachable);
		}
		return isReachable;
	}

	private static List<NetworkInterface> sortNICsByPredefinedServerIP(
			List<NetworkInterface> interfaces) {
		// Each preferred IP claims the first interface carrying it that no earlier IP has claimed,
		// so the order of the preferred list sets the order of the front group. The rest keep
		// their original relative order after it. With no preferences, the same list object is
		// returned unchanged.
		List<String> preferredIPes = IpAddrUtil
				.getPreferredDirectorServerIP();
		if ((preferredIPes == null) || (preferredIPes.isEmpty())) {
			return interfaces;
		}

		List<NetworkInterface> sortedNics = new ArrayList<NetworkInterface>();
		List<NetworkInterface> preferedNics = new ArrayList<NetworkInterface>();
		for (String preferredIP : preferredIPes) {
			for (NetworkInterface nif : interfaces) {
				boolean foundMatchedNic = false;
				Enumeration<InetAddress> localAddrs = nif.getInetAddresses();
				for (InetAddress locAddr : Collections.list(localAddrs)) {
					String localIP = IpAddrUtil
							.retrieveIPAddressFromLocalOrScope(locAddr
									.getHostAddress());
					if ((preferredIP.equals(localIP))
							&& (!preferedNics.contains(nif))) {
						preferedNics.add(nif);
						foundMatchedNic = true;
						break;
					}
				}
				if (foundMatchedNic == true) {
					break;
				}
			}
		}
		sortedNics.addAll(preferedNics);
		for (NetworkInterface nif : interfaces) {
			if (!sortedNics.contains(nif)) {
				sortedNics.add(nif);
			}
		}
		return sortedNics;
	}

	private static String getLocalServerUID() {
		final String sourceMethod = "getLocalServerUID";

		// The UID is computed lazily under the class lock so concurrent callers build it once. If
		// the lookup fails, the field stays null and the next call tries again, so callers must
		// accept a null return.
		synchronized (CimSubscriptionClient.class) {
			if (LOCAL_SERVER_UID == null) {
				try {
					byte[] uidarray = ServiceNode.LocalUniqueID();
					// The first eight bytes are read as one long, and Long.toHexString prints it
					// unsigned without leading zeros, e.g. 0xFF becomes "ff".
					LOCAL_SERVER_UID = Long.toHexString(IntelByteBuffer
							.ReadLong64(uidarray, 0));
				} catch (ServiceNodeException sne) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.logp(Level.WARNING, CALSSNAME, "getLocalServerUID",
								"CIM Event subscriptions were not properly setup",
								sne);
					}
				}
			}
		}
		return LOCAL_SERVER_UID;
	}

	/**
	 * Index 0 is the handler destination and index 1 the managed endpoint ID, which may be null
	 * when no cached resource carries an OID.
	 */
	public static String[] getHandlerDestinationAndMEID(String accessInfo) {
		String[] destAndMeID = new String[2];
		String[] ids = CimSubscriptionClient
				.getTailingUIDForHandlerDestinationAndMEID(accessInfo);
		destAndMeID[0] = CimSubscriptionClient.generateDestination(
				getLocalServerAddress(accessInfo), ids[0]);
		destAndMeID[1] = ids[1];
		return destAndMeID;
	}

	private static String[] getLocalHandlerDestinationAndMEID(
			String accessInfo) {
		final String sourceMethod = "getLocalHandlerDestinationAndMEID";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(
					CimSubscriptionClient.class.getSimpleName(),
					"getLocalHandlerDestinationAndMEID", new Object[] {
							accessInfo });
		}

		String[] destAndMeID = new String[2];
		String[] ids = CimSubscriptionClient
				.getTailingUIDForHandlerDestinationAndMEID(accessInfo);
		// The listener URL here always uses localhost and port 6987, whatever the endpoint is.
		StringBuffer buffer = new StringBuffer("http://localhost:");
		buffer.append(6987);
		buffer.append("/CIMListener/DirectorConsumer");
		
		// A "/UUID=" suffix also contains "UID" (indexOf gives 2), so this branch runs only when
		// the suffix is empty. If the core agent query also yields nothing, the URL ends at
		// "/DirectorConsumer" with no ID.
		if (-1 == ids[0].indexOf("UID")) { 
			logger.log(Level.FINEST, "UID was not found in RCS");

			/* Default to using coreagent */
			String uid = null;
			uid = getCASSystemUID(accessInfo);

			if (null != uid) {
				logger.log(Level.FINEST, "UID was found by coreagent query: "
						+ uid);
				buffer.append("/UID=");
				buffer.append(uid);
			}
		} else {
			buffer.append(ids[0]);
		}

		destAndMeID[0] = buffer.toString();
		destAndMeID[1] = ids[1];
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"getLocalHandlerDestinationAndMEID", destAndMeID);
		}

		return destAndMeID;
	}

	/**
	 * Index 0 is never null: it is "/UID=<guid>", "/UUID=<uuid>" or "" when nothing is found or
	 * the cache lookup throws. The UID lookup is tried first, and its MEID wins. The UUID lookup's
	 * MEID is used only when the first gave none.
	 */
	private static String[] getTailingUIDForHandlerDestinationAndMEID(
			String accessInfo) {
		final String sourceMethod = "getTailingUIDForHandlerDestinationAndMEID";

		if (logger.isLoggable(Level.FINER))
			logger.entering(
					CimSubscriptionClient.class.getSimpleName(),
					"getTailingUIDForHandlerDestinationAndMEID",
					new Object[] { accessInfo });

		String[] destinationAndMEID = new String[2];
		StringBuffer uidBuffer = new StringBuffer();

		try {
			String[] ids = getEndpointUIDAndMEID(accessInfo);
			if ((ids != null) && (ids[1] != null))
				destinationAndMEID[1] = ids[1];
			if ((ids != null) && (ids[0] != null)) {
				logger.log(Level.FINEST, "UID was found: " + ids[0]);
				uidBuffer.append("/UID=");
				uidBuffer.append(ids[0]);
			} else {
				ids = getEndpointUUIDAndMEID(accessInfo);
				if ((ids != null) && (ids[0] != null)) {
					logger.log(Level.FINEST, "UUID was found: " + ids[0]);
					uidBuffer.append("/UUID=");
					uidBuffer.append(ids[0]);
					if ((ids[1] != null) && (destinationAndMEID[1] == null))
						destinationAndMEID[1] = ids[1];
				} else {
					logger.log(Level.FINEST, "UID was not found");
				}
			}
		} catch (ResourceCachingException e) {
			logger.log(Level.INFO,
					"Could not find MEP with that UID " + e.toString());
		}

		destinationAndMEID[0] = uidBuffer.toString();

		return destinationAndMEID;
	}

	/**
	 * Returns the path of the last enumerated instance that matches, not the first, because a
	 * later match overwrites the result. A null name, or an instance without a Name value, skips
	 * the name check.
	 */
	private static CIMObjectPath findFilterOrHandler(IUsmiCimClient client,
			String name, String namespace, String cimClass, String filter)
			throws WBEMException {

		final String sourceMethod = "findFilterOrHandler";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(
					CimSubscriptionClient.class.getSimpleName(),
					"findFilterOrHandler", new Object[] { client, name,
							namespace, cimClass, filter });
		}
		CIMObjectPath cop = new CIMObjectPath(cimClass, namespace);
		CIMObjectPath result = null;
		CloseableIterator<?> i = client.enumerateInstances(cop, true, true,
				false, null);
		if (i != null) {
			CIMProperty<?> property;
			while (i.hasNext()) {
				CIMInstance instance = (CIMInstance) i.next();

				// Match on name first, if present
				property = instance.getProperty("Name");
				if ((property != null) && (property.getValue() != null)
						&& (name != null)) {
					String value = (String) property.getValue();
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest("Filter name = >" + name + "<");
						logger.finest("Name property = >" + value + "<");
					}
					if (!name.equals(value)) {
						continue;
					}

				}

				// If filters are null, then match is sufficient
				if (filter != null) {
					property = instance.getProperty("Query");
					if ((property != null) && (property.getValue() != null)) {
						String value = (String) property.getValue();
						if (logger.isLoggable(Level.FINEST)) {
							logger.finest("Comparing requested query="
									+ filter + "and found query=" + value);
						}
						/*
						 * Break on whitespace, of length of one or greater and
						 * assess equality.
						 */
						String[] tokens = value.split(" +");
						String[] filter_tokens = filter.split(" +");

						if (tokens.length == filter_tokens.length) {
							boolean different = false;
							for (int j = 0; j < tokens.length; j++) {
								if (tokens[j].compareToIgnoreCase(
										filter_tokens[j]) != 0) {
									different = true;
									break;
								}
							}
							if (!different) {
								result = instance.getObjectPath();
							}
						}
					}

				} else {
					result = instance.getObjectPath();
				}
			}
		}

		return result;
	}

	/**
	 * This is a convenience method that opens a CIM client for the given
	 * access point and lists its namespaces.
	 */
	public static List<String> listNamespaces(String accessInfo)
			throws Exception {

		// A null client yields an empty list instead of an exception. Otherwise the client is
		// closed in finally, even when listing throws.
		IUsmiCimClient client = UsmiCimClientFactory.instance()
				.getClientByAccessPoint(accessInfo);
		if (client == null) {
			logger.log(Level.INFO, "Could not get CIM client for: {0}",
					accessInfo);
			return java.util.Collections.emptyList();
		}
		try {
			return listNamespaces(client);
		} finally {
			client.close();
		}

	}

	/**
	 * This method lists the namespaces known to the CIMOM.
	 * 
	 * @param client
	 *            CIM client with valid connection
	 * @return List of Strings of namespace names.
	 */
	public static List<String> listNamespaces(IUsmiCimClient client)
			throws WBEMException {

		List<String> namespaceList = new ArrayList<String>();

		final String sourceMethod = "listNamespaces";

		/*
		 * Enumerate the CIM_Namespace instances in root/interop first, then in
		 * root/pg_interop, and finally walk the __NAMESPACE instances below
		 * root.
		 */
		try {
			// Each lookup is tried only when the one before it throws. An empty but successful
			// result from root/interop is returned as is. A failure of the final walk under root
			// propagates to the caller.
			namespaceList = listNamespaces(client, "CIM_Namespace",
					"root/interop");
		} catch (WBEMException ce1) {
			try {
				namespaceList = listNamespaces(client, "CIM_Namespace",
						"root/pg_interop");
			} catch (WBEMException ce2) {
				namespaceList = listNamespaces(client, "root");
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"listNamespaces", namespaceList);
		}
		return namespaceList;
	}

	/**
	 * This helper enumerates the CIM_Namespace class's instances for a particular
	 * namespace.
	 * 
	 * @param client
	 * @param className
	 * @param namespace
	 * @return a list of namespaces from the class
	 * @throws WBEMException
	 */
	private static List<String> listNamespaces(IUsmiCimClient client,
			String className, String namespace) throws WBEMException {

		final String sourceMethod = "listNamespaces";

		logger.log(Level.FINEST, "enumerating " + namespace + ":" + className);

		List<String> retList = new ArrayList<String>();
		String namespaceV = null;

		CIMObjectPath objectPath = new CIMObjectPath(className, namespace);
		CloseableIterator<?> it = client.enumerateInstanceNames(objectPath);

		if (it != null) {

			logger.log(Level.FINEST, "enumerating " + namespace + ":"
					+ className + " succeeded");

			CIMObjectPath namespacePath;
			while (it.hasNext()) {
				namespacePath = (CIMObjectPath) it.next();
				CIMProperty<?> property = (CIMProperty<?>) namespacePath.getKey("Name");
				if (property != null) {
					namespaceV = (String) property.getValue();
					logger.log(Level.FINEST, "Namespace: " + namespaceV);
					// The same namespace can be named by more than one instance, so duplicates are
					// dropped and the first-seen order is kept.
					if (!retList.contains(namespaceV))
						retList.add(namespaceV);
				}
			}
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"listNamespaces", retList);

		return retList;
	}

	/**
	 * This helper recursively enumerates the __NAMESPACE instances below the
	 * given namespace.
	 * 
	 * @param client
	 * @param namespace
	 * @return a list of namespaces from the class
	 * @throws WBEMException
	 */
	private static List<String> listNamespaces(IUsmiCimClient client,
			String namespace) throws WBEMException {
		final String sourceMethod = "listNamespaces";

		List<String> list = new ArrayList<String>();
		CIMObjectPath objectPath = new CIMObjectPath("__NAMESPACE", namespace);
		CloseableIterator<?> iterator = client
				.enumerateInstanceNames(objectPath);

		String nsValue;
		if (iterator != null) {
			while (iterator.hasNext()) {
				CIMObjectPath namespacePath = (CIMObjectPath) iterator.next();
				CIMProperty<?> property = namespacePath.getKey("Name");

				nsValue = (property != null) ? (String) property.getValue()
						: null;
				// The returned names are full paths built from the parent, e.g. "root" and "cimv2"
				// give "root/cimv2". The walk is depth-first, so each namespace is followed
				// directly by its descendants. Unlike the CIM_Namespace lookup, duplicates are not
				// removed here.
				nsValue = nsValue != null ? (namespace + "/" + nsValue) : null;
				if (nsValue != null) {
					list.add(nsValue);
					List<String> branches = new ArrayList<String>();
					branches = listNamespaces(client, nsValue);
					if (branches.size() > 0) {
						list.addAll(branches);
					}
				}
			}
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"listNamespaces", list);

		return list;
	}

	private static String[] getEndpointUIDAndMEID(String accessInfo)
			throws ResourceCachingException {
		final String sourceMethod = "getEndpointUIDAndMEID";

		if (logger.isLoggable(Level.FINER))
			logger.entering(
					CimSubscriptionClient.class.getSimpleName(),
					"getEndpointUIDAndMEID", new Object[] { accessInfo });

		// Always returns a two-element array, never null. Either element stays null when no
		// resource matches or the property is absent.
		String[] uidAndMEID = new String[2];
		StringBuffer buffer = new StringBuffer(
				"RemoteServiceAccessPoint.AccessInfo == '");
		buffer.append(accessInfo);
		buffer.append('\'');

		ResourceListCriteria resLC = new ResourceListCriteria();
		RelationshipFilterClause relFC = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);
		RelationshipFilter relFilter = new RelationshipFilter("accessedVia");

		relFilter.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint",
						null, buffer.toString()));

		ResourceFilter resourceFilter = new ResourceFilter("OperatingSystem");

		relFC.addRelationshipFilter(relFilter);
		resourceFilter.addRelationshipFilterClause(relFC);
		resLC.addResourceFilter(resourceFilter);

		logger.log(Level.FINEST, "CimSubcriptionClient.UID criteria: "
				+ resLC.toString());

		ResourceInstance[] resources = UsmiCimClientPlugin
				.getResourceCachingService().getResources(resLC);
		Property property = null;
		Property propertyOID = null;
		if ((resources != null) && (resources.length > 0)) {
			logger.log(Level.FINEST,
					"CimSubcriptionClient.Related resources were found with the UID");

			// When several operating systems match, only the first returned resource supplies both
			// the GUID and the OID.
			property = resources[0].getProperty("SystemGuid");
			if (property != null) {
				uidAndMEID[0] = (String) property.getValueObject();
			}
			propertyOID = resources[0].getProperty("OID");
			if (propertyOID != null) {
				Long oid = (Long) propertyOID.getValueObject();
				if (oid != null) {
					uidAndMEID[1] = oid.toString();
				}
			}

		} else {
			logger.log(Level.FINEST,
					"CimSubcriptionClient.Related resources were not found with the UID");
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"getEndpointUIDAndMEID", uidAndMEID);
		return uidAndMEID;
	}

	private static String[] getEndpointUUIDAndMEID(String accessInfo)
			throws ResourceCachingException {
		final String sourceMethod = "getEndpointUUIDAndMEID";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(
					CimSubscriptionClient.class.getSimpleName(),
					"getEndpointUUIDAndMEID", new Object[] { accessInfo });
		}

		String[] uuidAndMEID = new String[2];
		StringBuffer buffer = new StringBuffer(
				"RemoteServiceAccessPoint.AccessInfo == '");
		buffer.append(accessInfo);
		buffer.append('\'');
		ResourceListCriteria resLC = new ResourceListCriteria();

		RelationshipFilterClause relFC = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);

		RelationshipFilter relFilter = new RelationshipFilter("accessedVia");

		relFilter.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint",
						null, buffer.toString()));

		ResourceFilter resourceFilter = new ResourceFilter("Server");

		relFC.addRelationshipFilter(relFilter);
		resourceFilter.addRelationshipFilterClause(relFC);
		resLC.addResourceFilter(resourceFilter);

		// The same relationship clause is shared by the Server, SystemChassis and
		// HardwareManagementConsole filters, so any of the three types reached via this access
		// point can match.
		ResourceFilter systemChassisResourceFilter = new ResourceFilter("SystemChassis");

		systemChassisResourceFilter.addRelationshipFilterClause(relFC);

		resLC.addResourceFilter(systemChassisResourceFilter);

		ResourceFilter hmcResourceFilter = new ResourceFilter("HardwareManagementConsole");

		hmcResourceFilter.addRelationshipFilterClause(relFC);

		resLC.addResourceFilter(hmcResourceFilter);

		logger.log(Level.FINEST, "CimSubcriptionClient.UUID criteria: "
				+ resLC.toString());

		ResourceInstance[] resources = UsmiCimClientPlugin
				.getResourceCachingService().getResources(resLC);

		Property property = null;
		boolean foundUUID = false;
		if ((resources != null) && (resources.length > 0)) {
			logger.log(Level.FINEST,
					"CimSubcriptionClient.Related resources were found with the UUID");
			// The first instance that is neither a partition (MultiNode true) nor a complex
			// (ComplexID set) and has a SystemBoardUUID property ends the search. If that
			// property's value is null, the method still returns early with a null UUID, and the
			// caller then treats it as not found.
			for (ResourceInstance instance : resources) {
				/*
				 * Skip partitions and complexes; take the UUID only from a
				 * plain system
				 */
				property = instance.getProperty("MultiNode");
				Object multinodeValue;
				if ((property != null) && (property.getValueObject() != null)
						&& (multinodeValue = property.getValueObject()) instanceof java.lang.Boolean
						&& (Boolean) multinodeValue) {
					logger.log(Level.INFO, "Ignore Partition. MultiNode is true.");
				} else {
					property = instance.getProperty("ComplexID");
					if ((property != null) && (property.getValueObject() != null)) {
						logger.log(Level.INFO,
								"Ignore Complex. ComplexID is not null.");
					} else {
						property = instance.getProperty("SystemBoardUUID");
						if (property != null) {
							String uuid = (String) property.getValue();
							if (uuid != null) {
								if (logger.isLoggable(Level.FINEST)) {
									logger.finest("SystemBoardUUID=" + uuid);
								}
								if (uuid.indexOf('-') != -1) {
									if (logger.isLoggable(Level.FINEST)) {
										logger.finest("Removing dashes");
									}
									// Dashes are stripped, e.g. "12ab-34cd" becomes "12ab34cd".
									uuid = uuid.replaceAll("-", "");
									if (logger.isLoggable(Level.FINEST)) {
										logger.finest("Dashes Removed, uuid="
												+ uuid);
									}
								}
							}
							uuidAndMEID[0] = uuid;
							foundUUID = true;
						}
						// The OID is written even when this instance has no SystemBoardUUID and
						// the loop goes on. The returned MEID can therefore come from an earlier
						// plain system whenever the instance that supplies the UUID has no OID of
						// its own.
						Property propertyOID = instance.getProperty("OID");
						if (propertyOID != null) {
							Long oid = (Long) propertyOID.getValueObject();
							if (oid != null) {
								uuidAndMEID[1] = oid.toString();
							}
						}
						if (foundUUID) {
							return uuidAndMEID;
						}
					}
				}
			}
		} else {
			logger.log(Level.FINEST,
					"CimSubcriptionClient.Related resources were not found with the UUID");
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"getEndpointUUIDAndMEID", uuidAndMEID);
		}
		return uuidAndMEID;
	}
}
