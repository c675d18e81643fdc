/*
 * Static helpers for a CIM client layer: they pick and check remote service access points, resolve
 * manageable elements and their resource references, build an authentication subject, normalize
 * addresses and URIs, and discover the CIM namespaces on a host. getProperCIMRsap passes each
 * candidate access point through checkSap, then breaks ties by communication state and
 * pickLowestRsap. Namespace discovery first tries two CIM_Namespace locations through the
 * class-based listNamespaces. It then falls back to a recursive __NAMESPACE walk from root, and
 * isReachable decides which failures end the search. Registry lookups go through plugin or kernel
 * singletons, and most methods log entry and exit at FINER.
 */
package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.IVCenterService;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.engine.TWGManagedObject;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UsmiCimClientHelper {
	private static final String CLASSNAME = UsmiCimClientHelper.class.getName();
	/**
	 * The logger is named after the package rather than the class, so its level and handlers are
	 * shared with any other code that asks for that package name.
	 */
	private static final Logger logger = Logger.getLogger(UsmiCimClientHelper.class.getPackage().getName());

	/**
	 * These are the namespaces and classes the public listNamespaces queries, in the order it
	 * tries them: CIM_Namespace in the two interop namespaces, then __NAMESPACE instances walked
	 * down from root.
	 */
	private static final String STD_NAMESPACE = "root/interop";
	private static final String ALT_STD_NAMESPACE = "root/pg_interop";
	private static final String STD_NAMESPACE_CLASS = "CIM_Namespace";
	private static final String ROOT_NAMESPACE = "root";
	private static final String ROOT_NAMESPACE_CLASS = "__NAMESPACE";

	/**
	 * get operating system correspond to remote service access point
	 *
	 * @param rsap
	 *            - remote service access point
	 * @return operating system or null
	 */
	public static ResourceInstance getOSviaRSAP(ResourceInstance rsap, ResourceCachingService rcs) {
		final String sourceMethod = "getOSviaRSAP";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getOSviaRSAP", new Object[] { rsap, rcs });
		}
		// A null rcs falls back to the plugin's caching service; if that is also null, no lookup
		// is made and the method returns null.
		ResourceCachingService resourceCachingService = null;
		if (rcs == null) {
			resourceCachingService = UsmiCimClientPlugin.getResourceCachingService();
		} else {
			resourceCachingService = rcs;
		}
		ResourceInstance[] OperSys = null;
		if (resourceCachingService != null) {
			try {
				// Follows the accessedvia relationship from the access point to resources of type
				// OperatingSystem; a ResourceCachingException is logged and handled as if there
				// were no result.
				OperSys = resourceCachingService.getRelatedResources(rsap.getResourceReference(), "accessedvia",
						"OperatingSystem");
			} catch (ResourceCachingException e) {
				if (logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, CLASSNAME, "getOSviaRSAP",
							"Got exception when get OperatingSystem who have accessedvia releasionship for rsap" + rsap,
							e);
			}
		}
		// Only the first related resource is returned and any others are ignored; a null or empty
		// result gives null.
		if (OperSys == null || OperSys.length == 0) {
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, "getOSviaRSAP");
			}
			return null;
		} else {
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, "getOSviaRSAP", OperSys[0]);
			}
			return OperSys[0];
		}
	}

	/**
	 * create subject object based on user info.
	 * @param user
	 * @param pw
	 * @return
	 */
	public static <T extends Principal> Subject createSubjectForAuth(String user, String pw) {
		final String sourceMethod = "createSubjectForAuth";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "createSubjectForAuth");
		// The subject gets one UserPrincipal as its principal set, an empty public-credential set
		// and one PasswordCredential as its private credentials; the type parameter T only types
		// the empty set.
		HashSet<UserPrincipal> userCredentials = new HashSet<UserPrincipal>(1);
		userCredentials.add(new UserPrincipal(user));

		HashSet<T> publicCredentials = new HashSet<T>(0);

		HashSet<PasswordCredential> passwordCredentials = new HashSet<PasswordCredential>(1);
		passwordCredentials.add(new PasswordCredential(pw));

		// Passing true makes the Subject read-only, so its principal and credential sets cannot be
		// changed after it is returned.
		Subject subject = new Subject(true, userCredentials, publicCredentials, passwordCredentials);
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "createSubjectForAuth", subject);
		return subject;
	}

	/**
	 * if accessInfo has no path, add "/"
	 *
	 * @param accessInfo
	 * @return
	 */
	public static String formatAccessInfoForOP(String accessInfo) {
		final String sourceMethod = "formatAccessInfoForOP";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "formatAccessInfoForOP", accessInfo);

		// The input is returned unchanged when it cannot be parsed as a URI or already has a path.
		String outstring = accessInfo;
		URI uri;
		try {
			uri = new URI(accessInfo);
			String path = uri.getPath();
			if ((path == null) || (path.length() == 0)) {
				uri = new URI(uri.getScheme(), uri.getAuthority(), "/", null, null);
				outstring = uri.toString();
			}

		} catch (URISyntaxException e) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, "formatAccessInfoForOP",
						"Got exception when format" + accessInfo, e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "formatAccessInfoForOP", outstring);
		}
		return outstring;
	}

	/*
	 * check whether the passed SAP is usable. Throws PasswordExpiredException if the SAP is locked
	 * because its password has expired.
	 */
	public static boolean checkSap(ResourceInstance sap, boolean checkAccessStatus) throws PasswordExpiredException {
		final String sourceMethod = "checkSap";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, new Object[] { sap, checkAccessStatus });

		// Both AccessType and AccessState must be present with values, or the SAP counts as
		// unusable. The AccessType value is only logged here, not compared; getProperCIMRsap
		// filters by type before it calls this method.
		Property typeP = sap.getProperty("AccessType");
		String typeV = typeP != null ? typeP.getValue() : null;
		if (typeV == null) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "SAP {0} has no property AccessType", sap);
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, sourceMethod, false);
			}
			return false;
		}
		Property stateP = sap.getProperty("AccessState");
		String stateV = stateP != null ? stateP.getValue() : null;
		if (stateV == null) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "SAP {0} has no property AccessState", sap);
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, sourceMethod, false);
			}
			return false;
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "UsmiCimClientFactory found SAP AccessType {0}", typeV);
		}

		// A Locked state only matters when checkAccessStatus is true; with false, a locked SAP
		// falls through and can still be returned as usable. The state comparisons are
		// case-sensitive.
		if (checkAccessStatus && stateV.equals("Locked")) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "sap {0} is locked", sap);
			}
			Property credentialStateProp = sap.getProperty("CredentialState");
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "UsmiCimClientFactory SAP credentialState {0}",
						credentialStateProp);
			}
			// Only a CredentialState whose value object is the Integer 5 raises
			// PasswordExpiredException; any other value, or a missing one, just makes the locked
			// SAP unusable.
			if (credentialStateProp != null && credentialStateProp.getValue() != null) {
				Object credentialStatePropValue = credentialStateProp.getValueObject();
				if (credentialStatePropValue instanceof Integer && ((Integer) credentialStatePropValue) == 5) { // value 5 is "Valid but
					// Expired"
					if (logger.isLoggable(Level.WARNING)) {
						logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "throw password expired exception!");
					}
					throw new PasswordExpiredException();
				}
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "sap {0} has no valid credentialState", sap);
				}
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, sourceMethod, false);
			}
			return false;
		}
		// NotApplicable is rejected whatever checkAccessStatus says; every other state, including
		// unrecognised ones, counts as usable.
		if (stateV.equals("NotApplicable")) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "sap {0} is not applicable", sap);
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, sourceMethod, false);
			}
			return false;
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, true);
		}
		return true;
	}

	/**
	 * get IManageableElement corresponding to the oid.
	 *
	 * @param id
	 * @return
	 */
	public static IManageableElement getManageableElement(String id) {
		final String sourceMethod = "getManageableElement";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, "oid:" + id);

		// Returns null when the element service is missing or nothing matches the id; when several
		// elements match, the first in list order is taken.
		IManageableElement mep = null;
		ArrayList<Long> oids = new ArrayList<Long>();
		// The id must be a decimal long; a null or non-numeric id throws NumberFormatException
		// before any service lookup.
		oids.add(new Long(id));
		IManageableElementService manageableElementService = UsmiCimClientPlugin.getElementService();
		if (manageableElementService == null) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"UsmiCimClientPlugin.getElementService() failed, manageableElementService is null.");
			return mep;
		}
		List<IManageableElement> meps = UsmiCimClientPlugin.getElementService().getByID(oids);

		if (meps != null && meps.size() > 0) {
			mep = meps.iterator().next();

		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, mep);
		}
		return mep;

	}

	/**
	 * get IManageableElement correspond to resurce id.
	 * 
	 * @param resourceId
	 *            resource id for a resource
	 * @return IManageableElement correspond to resource id
	 */
	public static IManageableElement getManageableElementByResourceId(String resourceId) {
		final String sourceMethod = "getManageableElementByResourceId";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, "resource id :" + resourceId);
		}
		IManageableElement mep = null;
		// Looks up by GUID through the kernel singleton rather than the plugin's element service;
		// a missing service or no match gives null, and several matches yield the first.
		USMSManageableElementService meSvc = USMSManageableElementService.getInstance();
		if (meSvc == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"UsmiCimClientPlugin.getElementService() failed, manageableElementService is null.");
			}
			return null;
		}

		List<IManageableElement> meps = meSvc.getByGUID(resourceId);
		if (meps != null && meps.size() > 0) {
			mep = meps.iterator().next();
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, mep);
		}
		return mep;

	}

	/**
	 * helper method to get resource reference from mep
	 *
	 * @param mep
	 * @return resource reference
	 */
	public static ResourceReference getResourceReference(IManageableElement mep) {
		final String sourceMethod = "getResourceReference";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, mep);
		}
		ResourceReference resRef = null;
		// Only the two endpoint types below supply a reference; any other IManageableElement
		// implementation, like a null input, gives null.
		if (mep != null) {
			if (mep instanceof DefaultSAPManageableEndpoint) {
				resRef = ((DefaultSAPManageableEndpoint) mep).getResourceReference();
			} else if (mep instanceof TWGManagedObject) {
				resRef = ((TWGManagedObject) mep).getResourceReference();
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, resRef);
		}
		return resRef;
	}

	/**
	 * retrieve the cim ticket via vcenter service
	 * @param hostOsMep
	 * @return the cim ticket
	 */
	public static String getCimTicket(IManageableElement hostOsMep) {
		final String methodName = "getCimTicket";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName, new Object[] { hostOsMep });
		}
		// The vCenter service is looked up through the service tracker on every call; when it is
		// absent the ticket is null, and a null ticket from the service is passed through the same
		// way.
		IVCenterService vcService = USMSServiceTracker.getInstance().getVCenterService();
		String cimTicket = null;
		if (vcService != null) {
			cimTicket = vcService.getCimTicket(hostOsMep);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName, "CimTicket is " + (cimTicket != null ? "****" : null));
			}
		} else {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, methodName, "IVCenterService service is not available");
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			// the ticket is a credential, so only its presence is logged
			logger.exiting(CLASSNAME, methodName, cimTicket != null ? "****" : null);
		}
		return cimTicket;
	}

	/**
	 * get the RemoteServiceAccessPoint whose AccessInfo matches the given accessInfo
	 *
	 * @param accessInfo
	 * @param rcs
	 * @return the rsap, or null if no caching service is available
	 */
	public static ResourceInstance getRsapByAccessInfo(String accessInfo, ResourceCachingService rcs)
			throws ResourceCachingException, InstantiationException {
		final String METHODNAME = "getRsapByAccessInfo";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHODNAME, new Object[] { accessInfo });
		}
		ResourceCachingService cachingService = null;
		if (rcs == null) {
			cachingService = UsmiCimClientPlugin.getResourceCachingService();
		} else {
			cachingService = rcs;
		}

		// Unlike getOSviaRSAP, this method returns null only when no caching service exists, and
		// throws InstantiationException when the search finds nothing, so callers must handle both
		// outcomes.
		if (cachingService == null) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, METHODNAME,
						"Resource caching service is null while getting RSAP by accessInfo: " + accessInfo);
			return null;
		}

		ResourceListCriteria criteria = new ResourceListCriteria("RemoteServiceAccessPoint", null, "AccessInfo='"
				+ accessInfo + "'");

		ResourceInstance rsap = null;
		ResourceInstance[] resources = cachingService.getResources(criteria);
		if (resources == null || resources.length == 0) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Get RSAP Resource returned null");
			throw new InstantiationException("No instance of RSAP found for accessInfo=" + accessInfo);
		}
		// When several access points share the AccessInfo, the first one returned by the caching
		// service is used.
		rsap = resources[0];
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHODNAME, rsap.getResourceReference());
		}
		return rsap;

	}

	/**
	 * Format ip address for INET6ADDRESS
	 *
	 * @param host
	 * @return formatted ip address
	 */
	public static String formatAddress(String host) {
		final String sourceMethod = "formatAddress";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, host);
		}
		String formattedIP = null;
		try {
			// getByName parses IP literals directly but resolves host names, which can block on a
			// name lookup; the returned text is the JDK's full form. Example: ::1 comes back as
			// 0:0:0:0:0:0:0:1, and an unresolvable name gives null.
			InetAddress oldIP = InetAddress.getByName(host);
			formattedIP = oldIP.getHostAddress();
		} catch (UnknownHostException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Get exception when format IP address.", e);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, formattedIP);
		}
		return formattedIP;
	}

	/**
	 * Retrieve the valid ipAddress without [] or %
	 *
	 * @param ipAddr
	 * @return
	 */
	public static String retrieveBareIPAddress(String ipAddr) {
		final String sourceMethod = "retrieveBareIPAddress";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, "ipAddr:" + ipAddr);
		}
		// Null or empty input is returned as is, which also keeps charAt(0) below from failing.
		if (ipAddr == null || ipAddr.isEmpty()) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASSNAME, sourceMethod);
			}
			return ipAddr;
		}

		String newIPAddr = ipAddr;
		int idx = (newIPAddr.charAt(0) == '[') ? 1 : 0;

		if (newIPAddr.contains("%")) {
			newIPAddr = newIPAddr.substring(idx, newIPAddr.indexOf("%"));
		} else if (idx > 0) {
			newIPAddr = newIPAddr.substring(idx, newIPAddr.indexOf("]"));
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, "new ip address:" + newIPAddr);
		}
		return newIPAddr;
	}

	/**
	 * generic enumerate namespace based on CIM_Namespace
	 * @param client
	 * @param className
	 * @param namespace
	 * @return
	 * @throws WBEMException
	 */
	private static List<String> listNamespaces(IUsmiCimClient client, String className, String namespace) throws WBEMException {
		final String sourceMethod = "listNamespaces";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, client.toString() + "\n enumerating " + namespace + ":" + className);
		}

		List<String> retList  = new ArrayList<String>();
		CloseableIterator<?> it = null;

		// enumerateInstanceNames is called outside the try, so if it throws there is no iterator
		// to close, and the WBEMException goes to the caller for isReachable to judge.
		CIMObjectPath objectPath = new CIMObjectPath(className, namespace);
		it = client.enumerateInstanceNames(objectPath);

		try {
		if (it != null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "enumerating " + namespace + ":" + className + " succeeded");
			}
			// Collects the Name key of each instance path in enumeration order, skipping paths
			// without that key and names already collected.
			while (it.hasNext()) {
				CIMObjectPath namespacePath = (CIMObjectPath) it.next();
				CIMProperty<?> property = namespacePath.getKey("Name");
				if (property != null) {
					String namespaceV = (String) property.getValue();
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Namespace: " + namespaceV);
					}
					if (!retList.contains(namespaceV)) {
						retList.add(namespaceV);
					}
				}
			}
		}
		} finally {
			// Closing in finally releases the enumeration even when reading or casting a path
			// fails partway through the loop.
			if (it != null) {
				it.close();
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, retList);
		}
		return retList;
	}

    /**
     * Discover namespaces on a host. The sources are tried in the following
     * order and the first non-empty result is returned:
     * 1. CIM_Namespace in "root/interop"
     * 2. CIM_Namespace in "root/pg_interop"
     * 3. __NAMESPACE in root
     *
     * @return list of namespaces.
     */
    public static List<String> listNamespaces(IUsmiCimClient client) throws WBEMException {
    	// Starts as an empty list, so a failure swallowed in the first probe leaves an empty
    	// result and moves on to the next source.
    	List<String> namespaceList = new ArrayList<String>();
        final String sourceMethod = "listNamespaces";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, client);
		}
        try {
            // Client warning logging is switched off while probing, where failures are expected.
            // The finally block sets it back to true on every exit, whatever its value was before
            // the call.
            client.setClientProperty("PrintWarningLog", "false");

            // root/interop
        	try {
	            namespaceList = listNamespaces(client, STD_NAMESPACE_CLASS, STD_NAMESPACE);
	            if (logger.isLoggable(Level.FINER)) {
	                logger.logp(Level.FINER, CLASSNAME, sourceMethod,
	                        "Succeed to get namespace from " + STD_NAMESPACE);
	            }
        	} catch (WBEMException ce1) {
        		// A timeout or missing route means the host itself cannot be reached, so trying
        		// further sources would be pointless and the exception is rethrown at once.
        		boolean isReachable = isReachable(ce1);
        		if (!isReachable) {
    	            if (logger.isLoggable(Level.WARNING)) {
    	                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, ce1.getMessage(), ce1);
    	            }
    	            throw ce1;
        		}
        	} // exception thrown: just continue as namespaceList will be empty.

        	if ((namespaceList != null) && (namespaceList.size() > 0)) {
				if (logger.isLoggable(Level.FINER)) {
					logger.exiting(CLASSNAME, sourceMethod, "List namespace from " + STD_NAMESPACE + "\n" + namespaceList);
				}
                return namespaceList;
            }

        	// root/pg_interop
        	try {
	            // If this probe fails with a reachable-type error, namespaceList keeps the empty
	            // list left by the previous step, and the check below moves on to the root walk.
	            namespaceList = listNamespaces(client, STD_NAMESPACE_CLASS, ALT_STD_NAMESPACE);
	            if (logger.isLoggable(Level.FINER)) {
	                logger.logp(Level.FINER, CLASSNAME, sourceMethod,
	                        "Succeed to get namespace from " + ALT_STD_NAMESPACE);
	            }
        	} catch (WBEMException ce2) {
        		boolean isReachable = isReachable(ce2);
        		if (!isReachable) {
    	            if (logger.isLoggable(Level.WARNING)) {
    	                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, ce2.getMessage(), ce2);
    	            }
    	            throw ce2;
        		}
        	} // exception thrown: just continue as namespaceList will be empty.

        	if ((namespaceList != null) && (namespaceList.size() > 0)) {
				if (logger.isLoggable(Level.FINER)) {
					logger.exiting(CLASSNAME, sourceMethod, "List namespace from " + ALT_STD_NAMESPACE + "\n" + namespaceList);
				}
                return namespaceList;
            }

        	//  root namespace
            namespaceList = listNamespaces(client, ROOT_NAMESPACE);
            // The recursive root walk above has no catch, so any WBEMException from it propagates,
            // reachable or not. Its result is returned even when empty and never includes root
            // itself.
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, sourceMethod,
                        "Succeed to get namespace from \n" + ROOT_NAMESPACE);
            }
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, sourceMethod, "List namespace from " + ROOT_NAMESPACE + "\n" + namespaceList);
			}
            return namespaceList;

        } finally {
            client.setClientProperty("PrintWarningLog", "true");
        }
    }

	/**
	 * recursively list namespaces starting from the given namespace
	 * @param namespace - e.g. "root", "root/smt"
	 * @return list of namespaces
	 */
	private static List<String> listNamespaces(IUsmiCimClient client, String namespace) throws WBEMException {
		final String sourceMethod = "listNamespaces";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, client.toString() + "\n namespace:" + namespace);
		}

		List<String> list= new ArrayList<String>();
        CloseableIterator<?> iterator = null;

        // Each call lists the __NAMESPACE instances directly under namespace and prefixes their
        // Name keys with it to form full paths.
        CIMObjectPath objectPath = new CIMObjectPath(ROOT_NAMESPACE_CLASS, namespace);
        iterator = client.enumerateInstanceNames(objectPath);

		try {
		if (iterator != null) {
			while (iterator.hasNext()) {
				CIMObjectPath namespacePath = (CIMObjectPath) iterator.next();
				CIMProperty<?> property = namespacePath.getKey("Name");
				String nsValue = (property != null) ? (String) property.getValue() : null;
				// The walk is depth-first: each child is added and then immediately followed by
				// all of its descendants. Example: if root holds a and b, and a holds c, the call
				// for root returns root/a, root/a/c, root/b.
				nsValue = (nsValue != null) ? namespace + "/" + nsValue : null;
				if (nsValue != null) {
					list.add(nsValue);
					List<String> branches  = new ArrayList<String>();
					branches = listNamespaces(client, nsValue);
					if (branches.size() > 0) {
						list.addAll(branches);
					}
				}
			}
		}
		} finally {
			// The parent's iterator stays open while its children are enumerated; a failure at any
			// depth propagates upward, and each level closes its own iterator here.
			if (iterator != null) {
				iterator.close();
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, list);
		}
        return list;
	}

	/**
	 * get Interop namespace from the list of namespaces.
	 */
	public static String getInteropNamespace(List<String> namespaceList) {
        final String sourceMethod = "getInteropNamespace";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, namespaceList);
		}
		String result = null;
        // Picks the first entry in list order whose lowercase form contains interop, so the order
        // from listNamespaces decides between several matches. A null list, an empty list or no
        // match gives null. Example: [root/cimv2, root/PG_InterOp] gives root/PG_InterOp.
        if (namespaceList != null && !namespaceList.isEmpty()) {
            for (String namespace : namespaceList) {
                if (namespace.toLowerCase().contains("interop")) { // Interop, interop, smt/interop
                    result = new String(namespace);
                    break;
                }
            }
        }
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, result);
		}
		return result;
	}

	/**
	 * Check if the namespace enumeration exception should be considered as Failed or not.
	 * @Return : true: reachable
	 * 			 false: not reachable
	 */
	private static boolean isReachable(WBEMException ex) {
		final String sourceMethod = "isReachable";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, ex);
		}
		// Defaults to reachable. Only the direct cause's message is checked, case-sensitively, for
		// the two phrases; a null cause or a null message counts as reachable.
		boolean isReachable = true;

		Throwable t = ex.getCause();
		if ((t != null) && (t.getMessage() != null) && ((t.getMessage().contains("timed out")) ||
                (t.getMessage().contains("No route to host")))) {
			isReachable = false;
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, isReachable);
		}
		return isReachable;
	}

	/**
	 * Get proper RemoteServiceAccessPoint for accessing CIM among the rsaps. If there is exactly one access ok
	 *         CIM sap, it is returned. If there are multiple, the ones with communication state OK are preferred;
	 *         among those (or among all access ok CIM saps if none is communication ok) the one with the lowest
	 *         id is picked.
	 *
	 * @param rsaps
	 * @return access ok cim sap or null
	 * @throws PasswordExpiredException
	 *             because rsap may be set as locked if credentialState is password expired.
	 */
	public static ResourceInstance getProperCIMRsap(ResourceInstance[] rsaps,
			boolean checkAccessStatus) throws PasswordExpiredException {
		final String sourceMethod = "getProperCIMRsap";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { Arrays.toString(rsaps), checkAccessStatus });
		}
		ResourceInstance suitableRsap = null;
		// rsapList holds the CIM saps that pass checkSap; rsapList2 holds the subset of those
		// whose communication state is 2.
		List<ResourceInstance> rsapList = new ArrayList<ResourceInstance>();
		List<ResourceInstance> rsapList2 = new ArrayList<ResourceInstance>();
		if (rsaps == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "input parameter rsaps is null");
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, sourceMethod, null);
			}
			return null;
		}

		// Null entries and saps whose AccessType is not CIM (compared case-insensitively) are
		// skipped. A PasswordExpiredException from checkSap stops the whole scan and reaches the
		// caller, even if other saps would be usable.
		for (ResourceInstance rsap : rsaps) {
			if (rsap == null) {
				continue;
			}
			// sap access type should be CIM
			Property typeP = rsap.getProperty("AccessType");
			String typeV = typeP != null ? typeP.getValue() : null;
			if (typeV == null) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "SAP {0} has no property AccessType", rsap);
				}
			} else if ("CIM".equalsIgnoreCase(typeV)) {
				if (checkSap(rsap, checkAccessStatus)) {
					rsapList.add(rsap);
				}
			}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "found access ok cim rsap {0}", rsapList);
		}
		// If no sap is usable, suitableRsap stays null. Example: CIM saps with OIDs 30, 10 and 20,
		// where 30 and 20 have communication state 2, give rsapList2 [30, 20], so pickLowestRsap
		// returns the sap with OID 20.
		if (rsapList.size() == 1) {
			suitableRsap = rsapList.get(0);
		} else if (rsapList.size() > 1) {// multiple sap
			for (ResourceInstance rsap : rsapList) {
				Property comStateP = rsap.getProperty("CommunicationState");
				// A missing CommunicationState, or one without a value, counts as 0, so that sap
				// is never treated as communication ok.
				Object comStateO = comStateP != null ? comStateP.getValueObject() : null;
				int comStateV = comStateO != null ? ((Integer) comStateO) : 0;
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "communication State is {1}, sap {0} ",
							new Object[] { comStateV, rsap });
				}
				if (comStateV == 2) { // communication ok
					rsapList2.add(rsap);
				}
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "found communication ok cim rsap {0}", rsapList2);
			}
			if (rsapList2.isEmpty()) {// no communication ok sap, pick the sap with lowest id
				suitableRsap = pickLowestRsap(rsapList);
			} else if (rsapList2.size() > 1) {// multiple saps with com. ok, pick the sap with lowest id
				suitableRsap = pickLowestRsap(rsapList2);
			} else if (rsapList2.size() == 1) {// one sap with com. ok
				suitableRsap = rsapList2.get(0);
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, suitableRsap);
		}
		return suitableRsap;
	}

	/**
	 * Pick the rsap with the lowest ID
	 *
	 * @param rsaps
	 * @return
	 */
	public static ResourceInstance pickLowestRsap(List<ResourceInstance> rsaps) {
		final String sourceMethod = "pickLowestRsap";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, rsaps);
		}
		if (rsaps == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "input parameter rsaps is null");
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, sourceMethod, null);
			}
			return null;
		}

		ResourceInstance lowestRsap = null;
		// The first non-null sap sets lowestId; a later sap replaces it only with a strictly
		// smaller OID, so on a tie the earlier sap in list order is kept.
		long lowestId = 0;

		for (ResourceInstance rsap : rsaps) {
			if (rsap == null) {
				continue;
			}

			// OID is read as a decimal string and parsed to a long. Example: OIDs 42, 17 and 17
			// give the first sap with 17; an empty list, or one holding only null entries, gives
			// null.
			String oid = rsap.getProperty("OID").getValue();
			if (lowestId == 0) {
				lowestId = Long.parseLong(oid);
				lowestRsap = rsap;
			} else if (lowestId > Long.parseLong(oid)) {
				lowestId = Long.parseLong(oid);
				lowestRsap = rsap;
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "current lowest rsap is " + lowestId);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, lowestRsap);
		}
		return lowestRsap;
	}

}
