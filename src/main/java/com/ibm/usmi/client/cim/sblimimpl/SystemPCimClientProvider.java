/*
 * Recognises Power hardware by object ID and finds the remote service access points used to reach
 * it. isSupport is true when the oid resolves to a HardwareManagementConsole instance or to a
 * Server whose Architecture property starts with ppc. getRsapResourceInstances turns the given
 * reference into one or more control point references: a console reference is used as is, a
 * physical server uses the HardwareControlPoint references that control it, and a virtual server
 * uses whatever controls its hosting server. When more than one reference remains, getSuitableHWCP
 * narrows them, and the access points of each remaining reference are merged; filterRsaps hands
 * the final choice to UsmiCimClientHelper.
 */
package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.sblimimpl.helpers.PasswordExpiredException;
import com.ibm.usmi.client.cim.sblimimpl.helpers.UsmiCimClientHelper;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility for System P Hardware resources.
 */
@Copyright("\n\n" + 
		"Licensed Materials - Property of IBM\n\n" + 
		"(C) Copyright IBM Corp. 2012, 2013 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
                "disclosure restricted by GSA ADP Schedule Contract with\n" + 
                "IBM Corp.\n\n\n")
public class SystemPCimClientProvider extends
		AbstractCimClientProvider {

	
	private static final String CLASSNAME = SystemPCimClientProvider.class.getName();
	private static final Logger logger = Logger
			.getLogger(SystemPCimClientProvider.class.getPackage().getName());
	
	/**
	 * Matched as a case-sensitive prefix of the Architecture value, so "ppc64" qualifies but
	 * "PPC64" does not.
	 */
	private static final String POWER_ARC_HEAD = "ppc";

	@Override
	public boolean isSupport(final long oid) {
		final String sourceMethod = "isSupport";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, "oid="+oid);
		boolean isPower = false;
		if (rcs == null) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"ResourceCachingService is null, when performed on server {0}",
						oid);
			return false;
		}
		// The console check runs first and the server check only when it fails, so an oid found as
		// a console never triggers the Server lookup.
		if (isHMC(oid, rcs) || isPServer(oid, rcs)) {
			isPower = true;
		}
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod, isPower);
		return isPower;
	}
	
	
	/**
	 * True only when a Server instance exists for the oid and isPowerServer accepts it; a missing
	 * instance returns false early, before the exit log.
	 */
	private boolean isPServer(long oid, ResourceCachingService rcs) {
		final String sourceMethod = "isPServer";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, "oid="+oid);
		boolean result = false;
		ResourceInstance instance = getResourceInstance("Server", oid);
		if (instance == null) {
			if (logger.isLoggable(Level.FINE))
				logger.logp(Level.FINE, CLASSNAME, sourceMethod,
						"fail to get server instance");
			return false;
		} else {
			if (isPowerServer(instance)) {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
							"It's a power server mep");
				result = true;
			}
		}
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod, result);
		return result;
	}
	
	/**
	 * Unlike isPServer, the existence of a HardwareManagementConsole instance alone is enough; no
	 * property is examined.
	 */
	private boolean isHMC(long oid, ResourceCachingService rcs) {
		final String sourceMethod = "isHMC";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, "oid="+oid);
		boolean result = false;
		ResourceInstance instance = getResourceInstance("HardwareManagementConsole", oid);
		if (instance != null) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
						"It's a HMC mep");
			result = true;
		}
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod, result);
		return result;
	}

	/**
	 * Returns null when a Server reference yields no control points, otherwise an array that may
	 * be empty. Types are compared ignoring case, so "server" takes the Server branch.
	 */
	@Override
	public ResourceInstance[] getRsapResourceInstances(final IManageableElement mep,
			final ResourceReference resourceRef) throws ResourceCachingException {
		final String sourceMethod = "getRsapResourceInstances";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, resourceRef);
		// Sized for the console branch, which stores the reference itself in slot 0; both Server
		// branches replace the whole array.
		ResourceReference[] refs = new ResourceReference[1];
		
		if(resourceRef.getResourceType().equalsIgnoreCase("Server")) {
			// The Virtual property of the cached instance chooses the branch; a missing instance
			// or missing property counts as physical.
			if (isVirtualServer(rcs.getResource(resourceRef))) {
				ResourceReference[] virtualHwcpReference = getVirtualHwcpReference(resourceRef, rcs);
				if (virtualHwcpReference != null && virtualHwcpReference.length != 0) {
					refs = virtualHwcpReference;
				} else {
					if (logger.isLoggable(Level.WARNING))
						logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
								"fail to get virtual server resource reference, resourceId="
										+ resourceRef.getResourceId());
					return null;
				}
			} else {
				refs = getPhysicalHwcpReference(resourceRef, rcs);
				if (refs == null || refs.length == 0) {
					if (logger.isLoggable(Level.WARNING))
						logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
								"fail to get server resource reference, resourceId="
										+ resourceRef.getResourceId());
					return null;
				}
			}
		}else if (resourceRef.getResourceType().equalsIgnoreCase("HardwareManagementConsole")) {
			refs[0] = resourceRef;
		}
		
		// Only results with more than one reference are narrowed; for example three controllers,
		// one of them a console with OperatingState 20, shrink to that console alone.
		if(refs.length > 1) {
			refs = getSuitableHWCP(refs);
		}
		
		List<ResourceInstance> rsapList = new ArrayList<ResourceInstance>();
		// Access points of every remaining reference are appended in reference order, with no
		// merging of entries that two references share.
		for(ResourceReference reference:refs) {
			//get the RSAPs for this reference
			ResourceInstance rsaps[] = rcs.getRelatedResources(
							reference, "accessedvia", "RemoteServiceAccessPoint");
			for(int i=0;i<rsaps.length;i++) {
				rsapList.add(rsaps[i]);
			}
		}
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod, rsapList);
		return rsapList.toArray(new ResourceInstance[rsapList.size()]);
	}

	/**
	 * Picks references through four fallbacks and stops at the first that yields anything:
	 * consoles whose OperatingState is 20, logged as Active, then any reference with state 20,
	 * then every console in any state, then the first reference alone. A non-empty input therefore
	 * never gives an empty result. Example: for a Server in state 20 and a console in state 2,
	 * step one finds nothing and step two returns the Server.
	 */
	private ResourceReference[] getSuitableHWCP(ResourceReference[] mcReference) throws ResourceCachingException {
		final String sourceMethod = "getSuitableHWCP";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, Arrays.toString(mcReference));

		// if more than one, then try to find the ones in "Active" state
		if (mcReference.length == 1) {
			return mcReference;
		}
		List<ResourceReference> hwcps = new ArrayList<ResourceReference>();
		ResourceReference[] retHwcp = null;
		
		// first get out the HMC with a active state
		for (ResourceReference mgmtctrl : mcReference) {
			// This type test uses case-sensitive equals, unlike the equalsIgnoreCase checks in
			// getRsapResourceInstances.
			if (mgmtctrl.getResourceType().equals("HardwareManagementConsole")) {
				ResourceInstance mcInst = rcs.getResource(mgmtctrl);
				Property opStateP = mcInst.getProperty("OperatingState");
				// A missing OperatingState counts as 0, so that reference never passes the state
				// test; a present value object is cast to Integer.
				Integer opStateV = (opStateP != null) ? ((Integer) opStateP
						.getValueObject()).intValue() : 0;
				if (opStateV.intValue() == 20) {
						if (logger.isLoggable(Level.FINE))
							logger.logp(Level.FINE, CLASSNAME, sourceMethod,
									"Found {0} with Active OperatingState",
									mgmtctrl);
						hwcps.add(mgmtctrl);
					}
			}
		}

		// second, get out any MC with a active state
		if (hwcps.isEmpty()) {
			for (ResourceReference mgmtctrl : mcReference) {
				ResourceInstance mcInst = rcs.getResource(mgmtctrl);
				Property opStateP = mcInst.getProperty("OperatingState");
				Integer opStateV = (opStateP != null) ? ((Integer) opStateP
						.getValueObject()).intValue() : 0;

				if (opStateV.intValue() == 20) {
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, CLASSNAME, sourceMethod,
								"Found {0} with Active OperatingState",
								mgmtctrl);
					hwcps.add(mgmtctrl);
				}
			}
		}

		// third, get out all the HMC objects

		if (hwcps.isEmpty()) { 
			// Reached only when no reference is in state 20; consoles in any state are then
			// preferred over other controllers.
			for (ResourceReference mgmtctrl : mcReference) {
				if (mgmtctrl.getResourceType().equals("HardwareManagementConsole")) {
					hwcps.add(mgmtctrl);
				}
			}
		}
		
		// lastly use the first one
		if (hwcps.isEmpty()) {
			hwcps.add(mcReference[0]);
		}
		retHwcp = new ResourceReference[hwcps.size()];
		retHwcp = hwcps.toArray(retHwcp);
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod, Arrays.toString(retHwcp));
		return retHwcp;
	}

	/**
	 * Returns every HardwareControlPoint that controls the server, or null when there are none;
	 * finding exactly one changes only the logging, not the result.
	 */
	private ResourceReference[] getPhysicalHwcpReference(ResourceReference resRef, ResourceCachingService rcs)
			throws ResourceCachingException {
		final String sourceMethod = "getPhysicalHwcpReference";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, new Object[] { resRef.getResourceName(), resRef.getResourceId() });

		ResourceReference[] hwcpArray = null;
		// search for the hwcp
		ResourceReference[] mcArray = rcs.getRelatedReferences(resRef, "controls", "HardwareControlPoint");
		if (mcArray != null && mcArray.length > 0) {
			if (mcArray.length == 1 && logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Found a single Management Controller, returning that");
			}
			hwcpArray = mcArray;
		}
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod, Arrays.toString(hwcpArray));
		return hwcpArray;
	}

	/**
	 * Walks from the virtual server along the hosts relation to a Server, taking the first when
	 * several match, and returns what controls that host: HardwareManagementConsole references if
	 * any exist, otherwise Server references. Returns null when rcs is null, the type is not
	 * Server, or no host is found.
	 */
	private ResourceReference[] getVirtualHwcpReference(ResourceReference resRef, ResourceCachingService rcs)
			throws ResourceCachingException {
		final String sourceMethod = "getVirtualHwcpReference";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, new Object[] { resRef.getResourceName(), resRef.getResourceId() });
		ResourceReference[] hwcpArray = null;
		ResourceReference hostingServer = null;
		if (rcs != null && resRef.getResourceType().equalsIgnoreCase("Server")) {
			ResourceReference[] serverArray = rcs.getRelatedReferences(resRef, "hosts", "Server");
			if (serverArray != null && serverArray.length > 0) {
				if (serverArray.length == 1) {
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, CLASSNAME, sourceMethod,
								"Found a single hosting Server " + serverArray[0]);
					hostingServer = serverArray[0];
				} else {
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, CLASSNAME, sourceMethod,
								"Found more than one hosting Server, " + Arrays.toString(serverArray));
					// use the first one
					hostingServer = serverArray[0];
				}
			}
			if (hostingServer != null) {
				// search for the hwcp that controls the hosting server:
				// prefer a controlling HMC, otherwise fall back to a controlling server
				hwcpArray = rcs.getRelatedReferences(hostingServer, "controls", "HardwareManagementConsole");
				if (hwcpArray == null || hwcpArray.length == 0) {
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, CLASSNAME, sourceMethod,
								"Can not find HMC controlling the server. Try server resource instead.");
					hwcpArray = rcs.getRelatedReferences(hostingServer, "controls", "Server");
				}
			} else {
				if (logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							"Can not find resource hosting the server.");
			}
		}
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod, Arrays.toString(hwcpArray));
		return hwcpArray;
	}

	/**
	 * A missing Architecture property or a null value gives false; the Boolean local is unboxed on
	 * return.
	 */
	private boolean isPowerServer(ResourceInstance instance) {
		final String sourceMethod = "isPowerServer";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, instance);
		Boolean isPhysical = Boolean.FALSE;
		Property architectureType = instance.getProperty("Architecture");
		String architecture = (architectureType != null ? architectureType
				.getValue() : null);
		if (architecture != null && architecture.startsWith(POWER_ARC_HEAD)) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINE, CLASSNAME, sourceMethod,
						"It's a power server mep");
			isPhysical = true;
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod, isPhysical);
		return isPhysical;
	}

	/**
	 * A null instance gives false; otherwise the Virtual property's value object, cast to Boolean,
	 * is the answer, and a missing property gives false.
	 */
	private boolean isVirtualServer(ResourceInstance instance) {
		final String sourceMethod = "isVirtualServer";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, instance);
		Boolean isVirtual = Boolean.FALSE;
		if (instance != null) {
			Property prop = instance.getProperty("Virtual");
			isVirtual = (prop != null ? (Boolean) prop.getValueObject() : false);
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod, isVirtual);
		return isVirtual;
	}
	
	/**
	 * Passes the candidates and the checkAccessStatus flag to UsmiCimClientHelper.getProperCIMRsap
	 * and returns its single choice; any PasswordExpiredException comes from that call.
	 */
	@Override
	public ResourceInstance filterRsaps(ResourceInstance[] rsaps, boolean checkAccessStatus) throws PasswordExpiredException {
		return UsmiCimClientHelper.getProperCIMRsap(rsaps, checkAccessStatus);
	}
}
