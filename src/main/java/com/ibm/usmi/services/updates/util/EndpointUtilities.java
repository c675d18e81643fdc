/*
 * Gives static access to endpoint queries by forwarding each call to one shared
 * DefaultEndpointUtilities instance created when the class is initialized. Every public method
 * passes its arguments unchanged to the method of the same name on that instance and returns its
 * result, so checked exceptions such as ResourceCachingException and UpdateServiceException reach
 * the caller as thrown. No method here adds checks, caching or defaults of its own, so all results
 * and edge cases come from the delegate.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.ITargetExpander;

import java.util.List;

/**
 * Simple class that deals with common functionality associated with endpoints.
 * Such as determining whether or not an endpoint is a Windows, I5, or Appliance
 * system.
 * 
 * @deprecated See {@link IEndpointUtilities}
 */
@Deprecated
public final class EndpointUtilities {

	/**
	 * Created once, when the class is initialized, and used by every method here, so any state
	 * this object holds is seen by all callers and threads of this class.
	 */
	private static final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();
	
	/**
	 * Private constructor to ensure class not instantiated.
	 */
	private EndpointUtilities() {

	}

	/** @see IEndpointUtilities */
	public static boolean isManagementServer(IManageableComponent endpoint) {
		// The overload is picked at compile time from the argument's declared type, so this
		// variant reaches the delegate's IManageableComponent method.
		return m_endpointUtilities.isManagementServer(endpoint);
	}

	/** @see IEndpointUtilities */
	public static boolean isManagementServer(ResourceInstance system) {
		// A ResourceInstance argument reaches the delegate's ResourceInstance variant, not the
		// IManageableComponent one above.
		return m_endpointUtilities.isManagementServer(system);
	}
	
	/** @see IEndpointUtilities */
	public static ResourceInstance getMgtServerComputerSystem() throws UpdateServiceException {
		// An UpdateServiceException from the delegate propagates unchanged; nothing is caught or
		// logged here.
		return m_endpointUtilities.getMgtServerComputerSystem();
	}

	/** @see IEndpointUtilities */
	public static long getManagementServerUsedSpace() throws UpdateServiceException {
		return  m_endpointUtilities.getManagementServerUsedSpace();
	}

	/** @see IEndpointUtilities */
	public static long getAvailableManagementServerSpace() throws UpdateServiceException {
		return m_endpointUtilities.getAvailableManagementServerSpace();
	}

	/** @see IEndpointUtilities */
	public static IManageableComponent getManagementServer() {
		return m_endpointUtilities.getManagementServer();
	}

	/** @see IEndpointUtilities */
	public static boolean isRichAgent(IManageableComponent endpoint) throws ResourceCachingException {
		// ResourceCachingException is rethrown to the caller untouched.
		return m_endpointUtilities.isRichAgent(endpoint);
	}

	/** @see IEndpointUtilities */
	public static String getCasAccessInfoUrl(IManageableComponent endpoint)
			throws ResourceCachingException {
		return m_endpointUtilities.getCasAccessInfoUrl(endpoint);
	}

	/** @see IEndpointUtilities */
	public static ResourceInstance[] getUnlockedSAPs(IManageableComponent system)
			throws ResourceCachingException {
		return m_endpointUtilities.getUnlockedSAPs(system);
	}

	/** @see IEndpointUtilities */
	public static ResourceInstance[] getUnlockedSAPs(IManageableComponent system,
			String accessType, String accessClass)
			throws ResourceCachingException {
		// The access type and class strings are passed as given, including null, because no
		// argument checks are done at this level.
		return m_endpointUtilities.getUnlockedSAPs(system, accessType, accessClass);
	}

	/** @see IEndpointUtilities */
	public static boolean isCasRsapUnlocked(IManageableComponent cs) {
		return m_endpointUtilities.isCasRsapUnlocked(cs);
	}

	/** @see IEndpointUtilities */
	public static ResourceInstance getOsForSystem(IManageableComponent cs)
			throws ResourceCachingException {
		return m_endpointUtilities.getOsForSystem(cs);
	}

	/** @see IEndpointUtilities */
	public static boolean isWindows(ResourceInstance os) {
		// Like isManagementServer, the isWindows overloads are chosen by the declared argument
		// type at compile time.
		return m_endpointUtilities.isWindows(os);
	}

	/** @see IEndpointUtilities */
	public static boolean isWindows(IManageableElement os) {
		return m_endpointUtilities.isWindows(os);
	}

	/** @see IEndpointUtilities */
	public static boolean isWindowsRichAgent(IManageableComponent endpoint)
			throws ResourceCachingException {
		return m_endpointUtilities.isWindowsRichAgent(endpoint);
	}

	/** @see IEndpointUtilities */
	public static IManageableComponent getComputerSystemForOS(IManageableElement os) {
		return m_endpointUtilities.getComputerSystemForOS(os);
	}

	/** @see IEndpointUtilities */
	public static List<ResourceInstance> getSAPs(IManageableComponent endpoint)
			throws UpdateServiceException {
		return m_endpointUtilities.getSAPs(endpoint);
	}

	/** @see IEndpointUtilities */
	public static boolean isAnyUnlocked(IManageableComponent operatingSystem) {
		return m_endpointUtilities.isAnyUnlocked(operatingSystem);
	}

	/** @see IEndpointUtilities */
	public static boolean isUnlocked(IManageableComponent endpoint) {
		return m_endpointUtilities.isUnlocked(endpoint);
	}
	
	/** @see IEndpointUtilities */
	public static boolean isCommStateOK(IManageableComponent endpoint) {
		return m_endpointUtilities.isCommStateOK(endpoint);
	}

	/** @see IEndpointUtilities */
	public static void flushManagementServer() {
		// Because the delegate is a single shared instance, whatever this call clears or resets
		// applies to every caller of this class.
		m_endpointUtilities.flushManagementServer();
	}

	/** @see IEndpointUtilities */
	public static List<IManageableComponent> getComputerSystemsForTargets(
			List<? extends IManageableElement> targets, boolean expandGroups) {
		// Both the target list and the expandGroups flag are forwarded as received; the returned
		// list is whatever the delegate returns.
		return m_endpointUtilities.getComputerSystemsForTargets(targets, expandGroups);
	}

	/** @see IEndpointUtilities */
	public static IManageableElement getComputerSystemForTarget(
			IManageableElement target) {
		return m_endpointUtilities.getComputerSystemForTarget(target);
	}

	/** @see IEndpointUtilities */
	public static List<IManageableComponent> getOperatingSystemsForTargets(
			List<? extends IManageableElement> targets, boolean expandGroups) {
		return m_endpointUtilities.getOperatingSystemsForTargets(targets, expandGroups);
	}

	/**
	 * Forwards to the delegate exactly like the methods above it, with the target passed
	 * unchanged.
	 */
	public static IManageableElement getOperatingSystemForTarget(
			IManageableElement target) {
		return m_endpointUtilities.getOperatingSystemForTarget(target);
	}


	/**
	 * Forwards the computer system unchanged; DirectorAcquisitionUtils reaches the same lookup
	 * through its own IEndpointUtilities field instead of this class.
	 */
	public static IManageableComponent getOperatingSystemForComputerSystem(
			IManageableComponent computerSystem) {
		return m_endpointUtilities.getOperatingSystemForComputerSystem(computerSystem);
	}

	/** @see IEndpointUtilities */
	public static boolean isI5(ResourceInstance operatingSystem) {
		return m_endpointUtilities.isI5(operatingSystem);
	}

	/** @see IEndpointUtilities */
	public static boolean isAppliance(IManageableComponent endpoint)
			throws ResourceCachingException {
		return m_endpointUtilities.isAppliance(endpoint);
	}

	/** @see IEndpointUtilities */
	public static boolean isAppliance(ResourceInstance operatingSystem) {
		return m_endpointUtilities.isAppliance(operatingSystem);
	}

	/** @see IEndpointUtilities */
	public static boolean isLegacyAgent(IManageableComponent system)
			throws UpdateServiceException {
		return m_endpointUtilities.isLegacyAgent(system);
	}

	/** @see IEndpointUtilities */
	public static String getIPAddress(IManageableComponent endpoint)
			throws UpdateServiceException {
		// Kept as a separate delegation to the delegate's single-argument method rather than
		// calling the four-argument form below with chosen defaults.
		return m_endpointUtilities.getIPAddress(endpoint);
	}

	/** @see IEndpointUtilities */
	public static String getIPAddress(IManageableComponent endpoint,
			String accessType, String accessClass, boolean convertToOS)
			throws UpdateServiceException {
		// The convertToOS flag and both access strings go to the delegate as received.
		return m_endpointUtilities.getIPAddress(endpoint, accessType, accessClass, convertToOS);
	}

	/** @see IEndpointUtilities */
	public static synchronized List<ITargetExpander> getTargetExpanders() {
		// synchronized locks the EndpointUtilities class object, so concurrent calls to this
		// method run one at a time; the other static methods here are not synchronized and are not
		// held off by it.
		return m_endpointUtilities.getTargetExpanders();
	}
}
