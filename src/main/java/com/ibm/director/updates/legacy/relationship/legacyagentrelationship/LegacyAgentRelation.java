package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus;
import com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UMBoolean;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * Class for "Legacy Agent-based" relationships 
 * (i.e. relationship between a "Legacy Agent-based" update and an endpoint.)
 */

@Copyright("\n\n"
		+"Licensed Materials - Property of IBM\n\n"
		+"(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n\n"
		+"US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with\n"
		+"IBM Corp.\n\n\n")

public class LegacyAgentRelation {
	 

	private static final String CLASS = LegacyAgentRelation.class.getName();
	private static final Logger m_logger = Logger
			.getLogger("com.ibm.director.updates.legacy.relationship.legacyagentrelationship");
	private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

	private IRcsUtilities m_rcsUtils = null;
	private ILegacyAgentRelationshipUtils m_legacyAgentRelationshipUtils = null;
	private INormalizeData m_normalizeData = null;
	private IUpdatePropData m_updatePropData = null;
	private IRelationshipProviderStatus myproviderStatus = null;
	 

	private IUpdateData updateData = null;
	 
	/**
	 * Set by matchRequirements when an entry names the endpoint OS. checkRequirements resets it
	 * before each check.
	 */
	private boolean matchOs = false;
	/**
	 * These hold the bounds of the requirement entry whose name matched the endpoint OS. Both are
	 * reset at the start of matchRequirements.
	 */
	private String osMinVersionSuported = null;
	private String osMaxVersionSuported = null;

	 

	// True, if the update-type version range/list includes Core Agent. False if
	// not.
	private boolean m_isCoreServicesAgent = false;

	// True, if the update-type version range/list includes Platform Agent.
	private boolean m_isPlatformAgent = false;

	// True, if the update-type version range/list includes Legacy (L2) Agent.
	private boolean m_isLegacyAgent = false;

	// True, if the update-type version range/list includes Common Agent.
	private boolean m_isCommonAgent = false;

	// True, if the update-type version range/list inculdes 6.10 version of
	// Common Agent
	private boolean m_is6_10_CA = false;

	/**
	 * Leaves m_updatePropData null. checkUpdate fills it from UpdatePropData.getInstance() on
	 * first use.
	 */
	public LegacyAgentRelation() {
		m_rcsUtils = new RcsUtils();
		m_legacyAgentRelationshipUtils = new DefaultLegacyAgentRelationshipUtils();
		m_normalizeData = new DefaultNormalizeData();
	}

	/**
	 * A null updatePropData is replaced in checkUpdate. The other three arguments are used as
	 * given.
	 */
	public LegacyAgentRelation(
			IRcsUtilities rcsUtils,
			ILegacyAgentRelationshipUtils legacyAgentRelationshipUtils,
			INormalizeData normalizeData, IUpdatePropData updatePropData) {
		m_rcsUtils = rcsUtils;
		m_legacyAgentRelationshipUtils = legacyAgentRelationshipUtils;
		m_normalizeData = normalizeData;
		m_updatePropData = updatePropData;
	}

	/**
	 * Base method that controls the relationship calculations between
	 * updates and endpoints.
	 */
	public boolean checkUpdate(
			UpdateSet updateSet, // in
			IManageableComponent endpoint,// in
			EndpointData endpointData,// out
			IUpdateData updateData,
			Map<String, UpdateData> updateDataByUpdateIdMap, // in/out
			IRelationshipProviderStatus providerStatus, // in
			RelationshipProviderConfig providerConfig, // in
			boolean drawRelationships, // in
			Object customOptions) throws LegacyAgentRelationshipException {

		final String METHOD = "check";

		String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
		String updateId = updateData.getUpdateId();

		if (m_logger.isLoggable(Level.FINE))
			m_logger.logp(Level.FINE, CLASS, METHOD, "Entered check(). " + "updateId: " + updateId
							+ ". " + "endpointName: " + endpointName + ". ");

		boolean drawNeeds = false;
		// The check methods report status through myproviderStatus, so it is assigned before
		// checkRequirements runs. getupdateData returns the value stored here.
		this.updateData = updateData;
		myproviderStatus = providerStatus;
		
		// Existing compliance relationships are cleared before the new check. An early false
		// return therefore leaves no relationship from a previous run.
		try {
			// Init UpdatePropData.
			if (m_updatePropData == null) {
				// This is reached with the no-arg constructor or a null updatePropData.
				// compareUpdateToEndpoint reads m_updatePropData for the server and autocompliance
				// flags.
				m_updatePropData = UpdatePropData.getInstance();
			}
			

			// Delete any dangling compliance related
			// installedOn/needs/appliesTo relationships (i.e. relationships
			// that have the status property).
			m_legacyAgentRelationshipUtils.clearComplianceRelationships(
					endpointData.getComputerSystemRi(), updateData.getUpdateRi(),
					endpointName, updateId);
		

			// Draw appliesTo relationships, and set the Update Status property
			// as appropriate.
			drawNeeds = checkRequirements(updateSet, updateData, endpoint, endpointData);
			
			
		} catch (LegacyAgentRelationshipException lare) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An Unexpected Error occurred: " + lare
					.getMessage(), lare);
			FfdcLogger.log(lare, this, 255,
					new Object[] { "An Unexpected Error occurred: " + lare
							.getMessage(), updateId, endpoint });
			// This is rethrown unchanged so it is not wrapped twice. Any other exception is
			// wrapped below. Both paths log and record FFDC first.
			throw lare;
		} catch (Exception x) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An Unexpected Error occurred: " + x
					.getMessage(), x);
			FfdcLogger.log(x, this, 262,
					new Object[] { "An Unexpected Error occurred: ",
							updateId, endpoint });
			throw new LegacyAgentRelationshipException(x);
		}

		m_logger.exiting(CLASS, METHOD, "drawNeeds = " + drawNeeds);
		return drawNeeds;
	}

	/**
	 * Method to init the base information for algorithm.
	 */
	public boolean checkRequirements(
			UpdateSet updateSet,
			IUpdateData updateData,
			IManageableComponent endpoint,
			EndpointData endpointData)
			throws LegacyAgentRelationshipException {

		final String METHOD = "checkRequirements";

		String updateId = updateData.getUpdateId();
		String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);

		if (m_logger.isLoggable(Level.FINE))
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Entered checkRequirements(). updateId: " + updateId + ". "
							+ "endpointName: " + endpointName);

		boolean drawNeeds = false;

		// Reset the OS match flag, then match the endpoint to an
		// operating-system that the update supports.
		matchOs = false; 
	    drawNeeds = checkOperatingSystemRequirements(updateSet, updateData, endpoint, endpointData);

		m_logger.exiting(CLASS, METHOD, "drawNeeds = " + drawNeeds);
		return drawNeeds;
	}

	/**
	 * Draw an appliesTo relationship between this update and the endpoint, if
	 * this endpoint and this update meet the minimum operatingSystem
	 * requirements.
	 * 
	 * @return true if the update is needed by the endpoint.
	 */
	public boolean checkOperatingSystemRequirements(
			UpdateSet updateSet,
			IUpdateData updateData,
			IManageableComponent computerSystem,
			EndpointData endpointData)
			throws LegacyAgentRelationshipException {

		final String METHOD = "checkOperatingSystemRequeriments";

		IManageableUpdate update = updateData.getUpdate();
		ResourceInstance updateRi = updateData.getUpdateRi();
		String updateId = updateData.getUpdateId();
		boolean isCoreServicesUpdate = updateData.getIsCoreServicesUpdate();
		boolean isPlatformAgentUpdate = updateData.getIsPlatformAgentUpdate();

		String endpointName = UpdateServicesUtilities.getDisplayName(computerSystem);

		if (m_logger.isLoggable(Level.FINE))
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Entered checkOperatingSystemRequirements(). endpointName: "
							+ endpointName + ". " + "updateId: "
							+ updateId + ". " + "isCoreServicesUpdate: "
							+ isCoreServicesUpdate + ". "
							+ "isPlatformAgentUpdate: "
							+ isPlatformAgentUpdate + ". ");

		boolean drawNeeds = false;

		StringBuilder endpointOsStringBuilder = new StringBuilder();
		ResourceInstance operatingSystem = null;

		try {

			ResourceInstance computerSystemRi = endpointData
					.getComputerSystemRi();

			// Get the OperatingSystem RI.
			operatingSystem = endpointData.getOperatingSystemRi();

			if ((operatingSystem == null)
					&& (m_logger.isLoggable(Level.WARNING))) {
				m_logger.logp(Level.WARNING, CLASS, METHOD,
						"operatingSystem == null for computerSystem: '"
								+ endpointName + "'. "
								+ "The OperatingSystem resource instance was not found.");
			}

			if (operatingSystem == null) {
				myproviderStatus.setUpdateStatus(update, computerSystem,
						529, null);
				m_logger.exiting(CLASS, METHOD, "drawNeeds = false");
				return false;
			}

			// The endpoint's supported OS type string (e.g.
			// "Windows Server 2008 x86" or "Linux i586") is matched against the
			// update's operatingSystem requirements.
			endpointOsStringBuilder
					.delete(0, endpointOsStringBuilder.capacity());

			// Format the OS-type or OS-type-extended String to match the format
			// of the updateData.getOsReqs() field, so we can match endpoints to
			// updates.

			// Check if we have an appliance

			boolean isAppliance = endpointData.getIsAppliance();
			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "isAppliance: "
						+ isAppliance);

			int osType = endpointData.getOsType();
			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "osType: " + osType);

			boolean isOsTypeLinux = endpointData.getIsOsTypeLinux();

			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "Processing Linux endpoint.");

			// An osType of 1 stops the check here, before either branch builds the OS string, with
			// the same status code as the other rejections.
			if (osType == 1) {

				// If we can't get the OSType, fail.
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Can not continue because endpoint '" + endpointName + "' "
								+ "has null or unsupported OSType property.");
				
				myproviderStatus.setUpdateStatus(update, computerSystem,
						529, null);
				m_logger.exiting(CLASS, METHOD, "drawNeeds = false");
				return false;

			} else if (isOsTypeLinux) {

				String architecture = endpointData.getArchitecture();
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"architecture: " + architecture);

				if (architecture == null) {
					// Can not proceed.
					if (m_logger.isLoggable(Level.FINER))
						m_logger.logp(Level.FINER, CLASS, METHOD, "Can not continue "
										+ "because Architecture property is null on computerSystem: "
										+ endpointName);
					
					myproviderStatus.setUpdateStatus(update, computerSystem,
							529, null);
					m_logger.exiting(CLASS, METHOD, "drawNeeds = false");
					return false;
				}

				boolean isKVM = endpointData.isKVMEndpoint();
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD, "isKVM: " + isKVM);

				if (isKVM) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"Can not continue because endpoint '"
									+ endpointName + "' "
									+ "is a Linux KVM endpoint. Skip this endpoint.");
					myproviderStatus.setUpdateStatus(update, computerSystem,
							529, null);
					m_logger.exiting(CLASS, METHOD, "drawNeeds = false");
					return false;
				}

				endpointOsStringBuilder.append(m_normalizeData
						.convertLinuxOsType(operatingSystem, computerSystem));
				// Only the first character is tested. "x86_64" appends " Linux for xSeries.",
				// "s390x" appends zSeries and "ppc64" appends pSeries. Any other first letter
				// appends nothing, and matching then uses the bare converted OS type. The trailing
				// period is part of the text a requirement must contain.
				if (architecture.charAt(0) == 'x') {
					endpointOsStringBuilder.append(" Linux for xSeries.");
				} else if (architecture.charAt(0) == 's') {
					endpointOsStringBuilder.append(" Linux for zSeries.");
				} else if (architecture.charAt(0) == 'p') {
					endpointOsStringBuilder.append(" Linux for pSeries.");
				}

			} else {

				// Handle non-Linux endpoints.
				endpointOsStringBuilder.append(m_normalizeData
						.getOsString(osType));
			}

			// Get the Kernel version.
			String kernelVersion = endpointData.getKernelVersion();
			// The kernel version is only required for Linux endpoints.
			if ((kernelVersion == null) && (isOsTypeLinux)) {

				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Can not continue because the "
						+ "kernelVersion property is null on OperatingSystem "
						+ "resource of endpoint '" + endpointName + "'.");

				myproviderStatus.setUpdateStatus(update, computerSystem,
						529, null);
				m_logger.exiting(CLASS, METHOD, "drawNeeds = false");
				return false;
			}

			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"kernelVersion: " + kernelVersion);

			String endpointOsString = endpointOsStringBuilder.toString();

			// A null osVersion is unexpected for non-Linux, non-os400
			// endpoints, and means that we can not continue.

			String osVersion = endpointData.getOsVersion();

			// os400 is compared against the whole endpoint OS string ignoring case, so such
			// endpoints may pass with a null osVersion. matchRequirements then skips the version
			// comparison only if the matched requirement contains "os400".
			if ((osVersion == null) && (!isOsTypeLinux)
					&& !"os400".equalsIgnoreCase(endpointOsString)) {
				if (m_logger.isLoggable(Level.WARNING))
					m_logger.logp(Level.WARNING, CLASS, METHOD, "Can not "
							+ "continue because osVersion property is null on "
							+ "OperatingSystem of endpoint: {0}",
							new Object[] { endpointName });
				myproviderStatus.setUpdateStatus(update, computerSystem,
						529, null);
				m_logger.exiting(CLASS, METHOD, "drawNeeds = false");
				return false;
			}

			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "osVersion: "
						+ osVersion);

			// The Operating System is known and supported. Check to see if the
			// update supports the endpoint OS.
			// False if the operating system of the endpoint does not match
			// requirements.
			if (!matchRequirements(updateData, endpointOsString, kernelVersion, osVersion,
					computerSystem, isOsTypeLinux, isAppliance)) {
				// can not continue unless the update matches at least one of
				// the
				// endpoint's OS associated with the endpoint

				// Return value of 'false' indicates that we need to stop here
				// and return.
				// setUpdateStatus() was already called by matchRequirements().
				boolean disablePaPreclearInstalledOnRel = m_updatePropData
						.getBooleanPropertyValue(
								"DISABLE_PARELEXT_PRECLEAR_INSTALLEDON_REL",
								false, false);

				// If this property is NOT set (i.e. set to "false"),
				// proceed to clear 'installedOn'
				// relationship.
				if (!disablePaPreclearInstalledOnRel) {

					if (m_logger.isLoggable(Level.FINER))
						m_logger.logp(Level.FINER, CLASS, METHOD,
								"Clearing any 'installedOn' relationship between update '"
										+ updateId
										+ "' and computerSystem '"
										+ endpointName + "'...");

					// Removing installedOn here keeps an update that no longer matches the
					// endpoint OS from staying recorded as installed. compareUpdateToEndpoint,
					// which would otherwise draw or remove it, is not reached on this path.
					UpdateUtils.removeInstalledOnRel(computerSystemRi,
							updateRi, endpointName, updateId);
				}

				m_logger.exiting(CLASS, METHOD, "drawNeeds = false");
				return false;
			}
			
			// Progress goes to 25 here, then to 60 and 65 inside compareUpdateToEndpoint, then to
			// 100. Earlier false returns report no progress, and an exception skips the 100.
			myproviderStatus.setUpdateProgress(update, computerSystem, 25l);			
			drawNeeds = compareUpdateToEndpoint(updateSet, updateData, computerSystem, endpointData);
			myproviderStatus.setUpdateProgress(update, computerSystem, 100l);
			
		} catch (ResourceCachingException rce) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"A ResourceCachingException occurred: " + rce.getMessage(),
					rce);
			FfdcLogger.log(rce, this, 594,
					new Object[] { "A ResourceCachingException occurred: ",
							update, computerSystem });
			throw new LegacyAgentRelationshipException(rce);
		} catch (Exception x) {
			// This catch also takes LegacyAgentRelationshipException thrown by matchRequirements
			// or compareUpdateToEndpoint and wraps it in a new one.
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"An Unexpected Error occurred: " + x.getMessage(), x);
			FfdcLogger.log(x, this, 601,
					new Object[] { "An Unexpected Error occurred: ", update,
							computerSystem });
			throw new LegacyAgentRelationshipException(x);
		}
		m_logger.exiting(CLASS, METHOD, "drawNeeds = " + drawNeeds);
		return drawNeeds;
	}

	// Compare the update supported agent type and computerSystem operating
	// system type to see if there
	//is a match. True if one matches, false if no matches.
	private boolean matchRequirements(
			IUpdateData updateData, 
			String enpointOsString,
			String kernelVersion,
			String osVersion,
			IManageableComponent computerSystem,
			boolean isOsTypeLinux,
			boolean isAppliance)
			throws LegacyAgentRelationshipException {

		final String METHOD = "matchRequirements";

		IManageableUpdate update = updateData.getUpdate();
		String updateId = updateData.getUpdateId();
		List<String> osRequirements = updateData.getOsReqs();

		String endpointName = UpdateServicesUtilities.getDisplayName(computerSystem);

		if (m_logger.isLoggable(Level.FINE))
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Entered matchRequirements(). updateId: " + updateId
							+ ". " + "enpointOsString: " + enpointOsString
							+ ". " + "kernelVersion: " + kernelVersion + ". "
							+ "osVersion: " + osVersion + ". "
							+ "endpointName: " + endpointName);

		// These will only be set true when the endpoint operating system
		// matches an operating system that the update requires.
		boolean osVersionSuported = false;
		boolean kernelVersionSuported = false;
		// An empty requirement list leaves matchOs false, so the endpoint is rejected after the
		// loop.
		Iterator<String> iterator = osRequirements.iterator();
		boolean kernelVersionVerified = false;

		String requiredOs = null;
		osMinVersionSuported = null;
		osMaxVersionSuported = null;
		// Marker text. A requirement whose name contains it carries the Linux kernel range in its
		// min/max fields.
		String kernelVersionType = "Verify the operating system is Linux";

		String minVersion = null;
		String maxVersion = null;
		while (iterator.hasNext()) {
			String token = iterator.next();

			// Each entry has the form "name,min,max". StringTokenizer skips empty fields, so
			// "OS,,6.0" yields 6.0 as minVersion, not as maxVersion.
			StringTokenizer RequiredOsTokenizer = new StringTokenizer(token, ",");

			// The first token is the required OS name.
			if (RequiredOsTokenizer.hasMoreElements()) {
				requiredOs = RequiredOsTokenizer.nextToken();
			}

			// This throws when no OS name has been read yet, for example when the first entry is
			// empty or holds only commas.
			if (requiredOs == null) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "requiredOs == null. token: '" + token + "'.");
				throw new LegacyAgentRelationshipException("requiredOs == null. token: '" + token + "'.");
			}

			if (RequiredOsTokenizer.hasMoreElements()) {
				minVersion = RequiredOsTokenizer.nextToken();
			}

			if (RequiredOsTokenizer.hasMoreElements()) {
				maxVersion = RequiredOsTokenizer.nextToken();
			}

			boolean isKernelVersionValue = requiredOs.contains(kernelVersionType);

			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"isKernelVersionValue: " + isKernelVersionValue);

			// Only a Linux endpoint meeting an entry that has the marker and both bounds checks
			// the kernel. kernelVersion is non-null here because checkOperatingSystemRequirements
			// rejects Linux endpoints without one before calling this method.
			if (isOsTypeLinux && minVersion != null && maxVersion != null
					&& isKernelVersionValue) {

				if (m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, METHOD,
							"Checking Kernel Version.");

				int compareKernelMaxVersion = 0;
				int compareKernelMinVersion = 0;
				compareKernelMaxVersion = m_legacyAgentRelationshipUtils
						.compareVersions(kernelVersion, maxVersion);
				compareKernelMinVersion = m_legacyAgentRelationshipUtils
						.compareVersions(minVersion, kernelVersion);

				// The kernel must satisfy min <= kernel < max, so the upper bound is exclusive.
				// With min 2.6.9 and max 2.6.32, kernel 2.6.18 passes and kernel 2.6.32 fails.
				if ((compareKernelMaxVersion < 0) && (compareKernelMinVersion <= 0)) {

					kernelVersionSuported = true;

				} else if (m_logger.isLoggable(Level.FINER)) {
					m_logger.logp(Level.FINER, CLASS, METHOD,
							"The Endpoint '" + endpointName + "' "
									+ "has a kernel version '" + kernelVersion
									+ "'. " + "It is not supported by the update '"
									+ updateId + "' " + "which requires a "
									+ "(min,max) kernel version of: ("
									+ minVersion + "," + maxVersion + ").");
				}

				// Ensure that other Linux OS types/versions do not cause this
				// to be set to true.
				kernelVersionVerified = true;
			}

			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"isKernelVersionValue: " + isKernelVersionValue + ". "
								+ "kernelVersionVerified: "
								+ kernelVersionVerified);

			// The match below is a case-insensitive substring test, so the requirement name must
			// contain the whole endpoint OS string. Locale.ENGLISH keeps the lower-casing
			// independent of the default locale, such as the Turkish dotted and dotless i.
			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"Comparing requiredOs to enpointOsString: (" + requiredOs
								+ ", " + enpointOsString + ")");

			
			// Match OSName and OSType.	
			if (requiredOs.toLowerCase(Locale.ENGLISH).contains(enpointOsString.toLowerCase(Locale.ENGLISH))) {

				m_logger.logp(Level.FINER, CLASS, METHOD, "The Updates OS requirement and the Endpoint OS matched");

				// The bounds of the matched entry become the OS-version range that is checked
				// after the loop.
				osMinVersionSuported = minVersion;
				osMaxVersionSuported = maxVersion;
				matchOs = true;

				// For linux endpoints, we only match (a) the OS name,(b) the
				// linux CPU type (xSeries. etc), and (c)
				// the OS Version if it is provided.
				if (!(isOsTypeLinux) || (kernelVersionVerified)) {

					// A non-Linux endpoint stops at the first matching entry. A Linux endpoint
					// stops only once a kernel entry has been processed. Until then the loop keeps
					// scanning, and each later name match overwrites the saved min/max bounds.
					break;
				}
				// If the update is a linux update (i.e. updateVerifies a linux
				// OS),
				// go to the next OS/Kernel Version requirement and match it
				// until
				// match a Linux min/max kernel Version. If linux endpoint
				// matches
				// an OS name and CPU type but has a kernel version that does
				// not match
				// and other requirement, then there will be no match.
			}
		}

		
		if (!(matchOs)) {
			// OS requirements are not supported by the update. Can't continue.

			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"The update '" + updateId + "' does not support the OS of the endpoint '"
								+ endpointName + "'.");
			}
			myproviderStatus.setUpdateStatus(update, computerSystem, 529, null);
			m_logger.exiting(CLASS, METHOD, false);
			return false;
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.logp(Level.FINER, CLASS, METHOD,
					"The update '" + updateId + "' supports the OS of the endpoint '" + endpointName + "'.");
		}

		// kernelVersionSuported is set only by a kernel entry. A Linux endpoint that matches by
		// name but meets no kernel entry at all is therefore rejected here as well.
		if ((isOsTypeLinux) && (!kernelVersionSuported)) {
			// Endpoint is a linux endpoint, but has a kernel version outside
			// the update's min/max kernel version range. Can not continue.

			m_logger.logp(Level.FINER, CLASS, METHOD, "The update does not support the kernel version of the Linux OS.");
			myproviderStatus.setUpdateStatus(update, computerSystem, 529, null);
			m_logger.exiting(CLASS, METHOD, false);
			return false;
		}
		
		if (requiredOs == null) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "requiredOs == null.");
			throw new LegacyAgentRelationshipException("requiredOs == null.");
		}

		// A Linux endpoint with a non-null osVersion is not exempt. It still goes through the
		// min/max comparison below.
		if (((osVersion == null) && (isOsTypeLinux))
				|| (requiredOs.contains("os400")) || (isAppliance)) {
			// Ignore OS Version for Linux, os400 and appliances
			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"Ignoring min/max version fields. osVersion: "
								+ osVersion + ". "
								+ "isOsTypeLinux: " + isOsTypeLinux + ". "
								+ "requiredOs.contains(\"os400\"): "
								+ requiredOs.contains("os400") + ". "
								+ "isAppliance: " + isAppliance);
			osVersionSuported = true;
		} else {
			m_logger.logp(Level.FINER, CLASS, METHOD, "Compare the OsVersion normally...");
			// This is the same half-open range as the kernel check, using the bounds of the
			// matched entry. With (5.2, 6.1), osVersion 5.2 passes and 6.1 fails.
			int compareMaxVersion = m_legacyAgentRelationshipUtils.compareVersions(osVersion, osMaxVersionSuported);
			int compareMinVersion = m_legacyAgentRelationshipUtils.compareVersions(osMinVersionSuported, osVersion);

			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"compareMaxVersion: " + compareMaxVersion + ". " + "compareMinVersion: " + compareMinVersion);
			// If the endpoint's OS version is within the min/max range (NOTE:
			// boundary test) then
			// the necessary OS-requirememnts are met. Otherwise, return.
			if ((compareMaxVersion < 0) && (compareMinVersion <= 0)) {

				m_logger.logp(Level.FINER, CLASS, METHOD, "osVersionSuported = true");
				osVersionSuported = true;

			} else {
				// Note the non-matching data
				if (m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, METHOD,
							"The Endpoint '" + endpointName + "' "
									+ "has an OS Version '" + osVersion + "'. "
									+ "It is not supported by the update '"
									+ updateId + "' "
									+ "which requires a (min,max) OS version of: ("
									+ osMinVersionSuported + ","
									+ osMaxVersionSuported + ").");
			}

		}
		
		if (!(osVersionSuported)) {
			
			m_logger.logp(Level.FINER, CLASS, METHOD, "osVersionSuported = false");			
			myproviderStatus.setUpdateStatus(update, computerSystem, 529, null);			
			m_logger.exiting(CLASS, METHOD, false);	
			return false;
		}

		m_logger.exiting(CLASS, METHOD, true);
		return true;
	}

	
	
	/**
	 * Draw an appliesTo relationship between this update and the endpoint, if 	 
	 * if the update is applicable to the endpoint, and otherwise un-draw those
	 * relationships.
	 */
	public boolean compareUpdateToEndpoint(
			UpdateSet updateSet,
			IUpdateData updateData,
			IManageableComponent endpoint,
			EndpointData endpointData)
			throws ResourceCachingException, LegacyAgentRelationshipException {

		final String METHOD = "CompareUpdateToEndpoint";

		String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
		IManageableUpdate update = updateData.getUpdate();
		ResourceInstance updateRi = updateData.getUpdateRi();
		String updateId = updateData.getUpdateId();
		String updateType = updateData.getUpdateType();
		String updateVersion = updateData.getUpdateVersion();
		boolean isCoreServicesUpdate = updateData.getIsCoreServicesUpdate();
		boolean isPlatformAgentUpdate = updateData.getIsPlatformAgentUpdate();
		boolean isLegacyAgentUpdate = updateData.getIsLegacyAgentUpdate();
		boolean isL1Update = updateData.getIsL1Update();

		if (m_logger.isLoggable(Level.FINE))
			m_logger.logp(Level.FINE, CLASS, METHOD, "Entered compareUpdateToEndpoint(). " + LN
					+ "endpointName: " + endpointName + ". " + LN
					+ "updateId: " + updateId + ". " + LN
					+ "updateVersion: " + updateVersion + ". " + LN
					+ "updateType: " + updateType + ". " + LN
					+ "isCoreServicesUpdate: " + isCoreServicesUpdate + ". " + LN
					+ "isPlatformAgentUpdate: " + isPlatformAgentUpdate + ". " + LN
					+ "isLegacyAgentUpdate: " + isLegacyAgentUpdate + ". " + LN
					+ "isL1Update: " + isL1Update + ". ");

		boolean drawNeeds = false;

		ResourceInstance computerSystem = m_rcsUtils.getResource(endpoint);

		// Check whether this is an Accipiter server and whether
		// autocompliance is turned on.
		boolean isAccipiterServer = m_legacyAgentRelationshipUtils.isAccipiterServer(m_updatePropData);
		boolean isAutocompliance = m_legacyAgentRelationshipUtils.isAutocompliance(m_updatePropData);

		if (m_logger.isLoggable(Level.FINE))
			m_logger.logp(Level.FINE, CLASS, METHOD, "isAccipiterServer: " + isAccipiterServer + ". " + "isAutocompliance: " + isAutocompliance);

		// Check to see if there is any SoftwareInstallations associated with
		// the endpoint (i.e. endpoint is a director agent or is agentless for
		// Accipiter server).
		// The result set will depend on the update type(s), and may be 0-length
		// where 0-length means 0 SI's.
		// We cache this result on EndpointData, so just use it if already set.

		ResourceInstance[] softwareInstallationInstances = endpointData.getCachedDirectorSoftwareInstallations(updateType);

		if (softwareInstallationInstances == null) {

			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "Querying for IBM Director SoftwareInstallation instances on the endpoint...");
  
			softwareInstallationInstances = m_legacyAgentRelationshipUtils.getRelaventSoftwareInstallations(endpoint, updateType);
 			
  			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "softwareInstallationInstances.length = " + softwareInstallationInstances.length);

			// Only non-empty results are cached. An endpoint with no relevant SIs is queried again
			// on every call for that update type.
			if (softwareInstallationInstances.length > 0) {
				endpointData.cacheDirectorSoftwareInstallations(updateType, softwareInstallationInstances);
			}

		} else {
			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"Found SoftwareInstallation instances cached on EndpointData for endpoint '"
								+ endpointName + "' and updateType '"
								+ updateType + "'.");
		}

		// An empty array means no relevant installations, and the endpoint can then proceed only
		// through the agentless path.
		boolean haveDirectorSoftwareInstallations = (softwareInstallationInstances.length > 0);

		if (m_logger.isLoggable(Level.FINE))
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"haveDirectorSoftwareInstallations: "
							+ haveDirectorSoftwareInstallations
							+ ". " + "Endpoint '" + endpointName + "'.");
			
			myproviderStatus.setUpdateProgress(update, endpoint, 60l);		
			m_is6_10_CA = false;
		
 
		if (haveDirectorSoftwareInstallations) {
			// Endpoint has IBM Director agents installed.

			// Compute if the endpoint has a core-services agent.
			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"Checking to see if endpoint has a core-services agent...");
			m_isCoreServicesAgent = hasCoreServicesSi(endpointData,softwareInstallationInstances);
			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"m_isCoreServicesAgent = " + m_isCoreServicesAgent
								+ ". " + "Endpoint: '" + endpointName + "'.");

			// Compute if the endpoint has a platform agent.
			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"Checking to see if endpoint has a platform agent...");
			m_isPlatformAgent = hasPlatformAgentSi(endpointData,softwareInstallationInstances);
			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"m_isPlatformAgent = " + m_isPlatformAgent
								+ ". " + "Endpoint: '" + endpointName + "'.");

			// An endpoint also needs to have a CA/CAS of 6.1.1 or newer to be
			// suitable for a PA update.
			if ((haveDirectorSoftwareInstallations) && (isPlatformAgentUpdate)) {
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(
									Level.FINE,
									CLASS,
									METHOD,
									"Have platform-agent update. Checking to see if endpoint has a 6.10 CA/CAS agent...");
				// m_is6_10_CA is recomputed only for platform-agent updates, and it is read below
				// only together with isPlatformAgentUpdate.
				m_is6_10_CA = hasCommonAgentSi610(endpointData, softwareInstallationInstances);
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"m_is6_10_CA = " + m_is6_10_CA + ". "
									+ "Endpoint: '" + endpointName + "'.");
			}

			// Compute if the endpoint has a legacy agent agent.
			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,"Checking to see if endpoint has a Legacy agent...");
			m_isLegacyAgent = hasLegacyAgentSi(endpointData,softwareInstallationInstances);
			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,"m_isLegacyAgent = " + m_isLegacyAgent + ". " + "Endpoint: '"
								+ endpointName + "'.");

			// Compute if the endpoint has a CA/CAS agent.
			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"Checking to see if endpoint has a CA/CAS agent...");
			m_isCommonAgent = hasCommonAgentSi(endpointData, softwareInstallationInstances);
			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"m_isCommonAgent = " + m_isCommonAgent + ". "
								+ "Endpoint: '" + endpointName + "'.");
		}

		myproviderStatus.setUpdateProgress(update, endpoint, 65l);
	 
		////// Begin checking "semantics"/requirements. //////

		// core-services update is only applicable to endpoints that have a
		// core-services agent.
		if ((isCoreServicesUpdate) && (!(m_isCoreServicesAgent))) {

			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, METHOD, "core-services update "
								+ "is only applicable to core-services endpoints.");

			myproviderStatus.setUpdateStatus(update, endpoint, 529, null);
			m_logger.exiting(CLASS, METHOD, "drawNeeds = false");
			return false;
		}

		// Legacy agent update is only applicable to endpoints that have legacy
		// agents.
		if ((isLegacyAgentUpdate) && (!(m_isLegacyAgent))) {

			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"legacy agent update is only applicable to legacy agent endpoints.");

			
			myproviderStatus.setUpdateStatus(update, endpoint,
					529, null);
			m_logger.exiting(CLASS, METHOD, "drawNeeds = false");
			return false;
		}

		// IBM Platform Agent update does not support Common Agent versions
		// older than 6.1.1.
		if ((isPlatformAgentUpdate) && (m_is6_10_CA)) {

			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"IBM platform agent update does not support the "
								+ "version of Common Agent found on the system.");

			// m_is6_10_CA is true for any highest CA/CAS version below 6.1.1, so pre-6 agents also
			// block platform-agent updates here.
			myproviderStatus.setUpdateStatus(update, endpoint,
					529, null);
			m_logger.exiting(CLASS, METHOD, "drawNeeds = false");
			return false;
		}

		if (m_logger.isLoggable(Level.FINER))
			m_logger.logp(Level.FINER, CLASS, METHOD, "Looking for sub-set of Director "
							+ "agent SI's that the current update-type suports...");

		// Create a new list of SI's, and pick out the ones that the current
		// update type supports.
		List<ResourceInstance> softwareInstallationInstancesList = new ArrayList<ResourceInstance>();

		// This keeps only SIs whose Name the update type supports. SIs without a Name property are
		// dropped without a log entry.
		for (ResourceInstance swInstallation : softwareInstallationInstances) {

			Property siProperty = m_legacyAgentRelationshipUtils.checkForProperty(swInstallation, "Name");

			if (siProperty != null) {

				String agentType = siProperty.getValue();

				if (updateTypeSupportsAgentType(updateType, agentType)) {

					softwareInstallationInstancesList.add(swInstallation);
				}
			} 
			  
		}
		// This is the number of SoftwareInstallation instances on the
		// endpoint that are "supported" by the update-type.

		// This list may contain SI's in non-version-sorted order.

		int size = softwareInstallationInstancesList.size();

		if (m_logger.isLoggable(Level.FINER))
			m_logger.logp(Level.FINER, CLASS, METHOD, "softwareInstallationInstancesList.size(): " + size);

		boolean haveUpdateableSIs = (size > 0);
		if (m_logger.isLoggable(Level.FINER))
			m_logger.logp(Level.FINER, CLASS, METHOD, "haveUpdateableSIs: " + haveUpdateableSIs);

		// This is true only when isAccipiterServer holds, the update is a platform-agent update
		// and the endpoint has no SIs at all. It therefore never coincides with haveUpdateableSIs.
		boolean accipiterAgentlessPa = false;

		if (isAccipiterServer && (!(haveDirectorSoftwareInstallations))&& isPlatformAgentUpdate) {

			m_logger.logp(Level.FINE, CLASS, METHOD, "Found Accipiter server during compliance. "
							+ "Checking if endpoint '" + endpointName + "' is agentless.");

			// Check if we were set up to do full query and not PDSI-filtered.
			// If we were, we will not find SWI's in the default case, which
			// will cause us to declare the computersytem as agentless.

			boolean queryForDirectorSIs = false;
			// A failure reading ENABLE_AGENTLESS_FULL_QUERY is logged and recorded, and the check
			// continues with false.
			try {
				queryForDirectorSIs = m_updatePropData.getBooleanPropertyValue(
						"ENABLE_AGENTLESS_FULL_QUERY", false, false);
			} catch (Exception propDataExc) {
				m_logger.logp(
						Level.SEVERE,
						CLASS,
						METHOD,
						"Got Exception from UpdatePropData.getInstance() for key 'ENABLE_AGENTLESS_FULL_QUERY'",
						propDataExc);
				FfdcLogger
						.log(propDataExc,
								this,
								1557,
								new Object[] { "Got Exception from UpdatePropData.getInstance() for key 'ENABLE_AGENTLESS_FULL_QUERY'" });
			}

			m_logger.logp(Level.FINE, CLASS, METHOD, "queryForDirectorSIs: " + queryForDirectorSIs);

			accipiterAgentlessPa = m_legacyAgentRelationshipUtils
					.isAgentlessEndpoint(endpointData, queryForDirectorSIs);
		}

		if (m_logger.isLoggable(Level.FINE))
			m_logger.logp(Level.FINE, CLASS, METHOD, "accipiterAgentlessPa: " + accipiterAgentlessPa + ". "
					+ "Endpoint '" + endpointName + "'.");

		// There are three outcomes here. Updateable SIs go on to the version checks, an agentless
		// endpoint goes on to the agentless block, and anything else is rejected at this point.
		if (haveUpdateableSIs) {

			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "Doing compliance processing for endpoint with updateable Director SI's. "
								+ "endpoint: '" + endpointName + "'...");

		} else if (!accipiterAgentlessPa) {

			if (m_logger.isLoggable(Level.WARNING))
				m_logger.logp(Level.FINE, CLASS, METHOD, "No update/upgrade/agent-deploy scenarios possible for endpoint: '"
								+ endpointName + "'.");

			myproviderStatus.setUpdateStatus(update, endpoint, 529, null);

			m_logger.exiting(CLASS, METHOD, "drawNeeds = false");
			return false;

		} else {

			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"Accipiter server is doing compliance processing "
								+ "for agentless endpoint.");
		}

		boolean foundMatch = false;
		boolean installedOn = false;

		if (haveUpdateableSIs) {

			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "Sorting SoftwareInstallations by version...");

			m_legacyAgentRelationshipUtils.sortResourceInstancesByVersion(softwareInstallationInstancesList);

			// Check for appliesTo when the updates agent version requirement is
			// met for a particular agent version whose agent-type matches the
			// update type.
			// NOTE: The current SI in the list is always the most recent
			// version whose agent-type matches the current update)

			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(
						Level.FINER,
						CLASS,
						METHOD,
						"Update-type is compatible with Director agent-type. Checking "
								+ "if agent meets version requirement of update...");

			String agentMinVersion = updateData.getAgentMinVersion();
			String agentMaxVersion = updateData.getAgentMaxVersion();
			boolean isMinVersionInclusive = updateData
					.getIsMinVersionInclusive();
			boolean isMaxVersionInclusive = updateData
					.getIsMaxVersionInclusive();

			boolean agentVersionSuported = false;
			boolean agentVersionRangeValid = false;

			// The list is sorted in ascending version order, meaning the
			// last element in the version list is the largest (numerical)
			// version. So we use the "highest" versioned SI to find out
			// if an appliesTo relationship is possible to this endpoint.
			ResourceInstance softwareInstallation = softwareInstallationInstancesList
					.get(size - 1);

			// Only the highest-versioned supported SI is evaluated. With SIs at 6.1.0 and 6.2.1,
			// only 6.2.1 decides appliesTo and installedOn. size is positive here because
			// haveUpdateableSIs is true.
			Property siProperty = m_legacyAgentRelationshipUtils.checkForProperty(softwareInstallation, "Name");
			if (siProperty != null) {

				String siName = siProperty.getValue();

				if (m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, METHOD, "Processing SoftwareInstallation with name: " + siName);

				if (m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, METHOD, "Getting Version property...");

				siProperty = softwareInstallation.getProperty("Version");

				if (siProperty != null) {

					String instanceVersion = siProperty.getValue();

					if (m_logger.isLoggable(Level.FINER))
						m_logger.logp(Level.FINER, CLASS, METHOD,
								"Version property value: " + instanceVersion);

					int compareAgentMaxVersion = 0;
					int compareAgentMinVersion = 0;

					compareAgentMaxVersion = m_legacyAgentRelationshipUtils
							.compareVersions(instanceVersion, agentMaxVersion);
					compareAgentMinVersion = m_legacyAgentRelationshipUtils
							.compareVersions(agentMinVersion, instanceVersion);

					if (m_logger.isLoggable(Level.FINER))
		
						m_logger.logp(Level.FINER, CLASS, METHOD,
                                         	 "instanceVersion = " +  instanceVersion + " "
                                                +"agentMaxVersion = " + agentMaxVersion + " "
                                                +"agentMinVersion = " + agentMinVersion + " "
                                                +"isMinVersionInclusive = " + isMinVersionInclusive + " "
                                                +"isMaxVersionInclusive = " + isMaxVersionInclusive + " "
                                                +"compareAgentMaxVersion = " + compareAgentMaxVersion + " "
                                                +"compareAgentMinVersion = " + compareAgentMinVersion + " ");

					boolean minOk = false;
					boolean maxOk = false;

					// Each bound follows its own inclusive flag. With min 6.1.0 inclusive and max
					// 6.3.0 exclusive, agent 6.1.0 passes and 6.3.0 fails. With max inclusive as
					// well, 6.3.0 passes too.
					if (isMinVersionInclusive) {
						if (compareAgentMinVersion <= 0) {
							minOk = true;
						}
					} else {
						if (compareAgentMinVersion < 0) {
							minOk = true;
						}
					}

					if (isMaxVersionInclusive) {
						if (compareAgentMaxVersion <= 0) {
							maxOk = true;
						}
					} else {
						if (compareAgentMaxVersion < 0) {
							maxOk = true;
						}
					}

					if (minOk && maxOk) {

						if (m_logger.isLoggable(Level.FINE))
                                               		m_logger.logp(Level.FINE, CLASS, METHOD, "Agent Version is supported.");

						agentVersionSuported = true;
					

					} else {
						// Note the non-matching data
						if (m_logger.isLoggable(Level.FINE))
							m_logger.logp(Level.FINE, CLASS, METHOD,
									"The SoftwareInstallation '" + siName
											+ "' installed on the endpoint '"
											+ endpointName + "' "
											+ "has a version of '"
											+ instanceVersion + "'. "
											+ "This does not satisfy the required "
											+ "(min,max) version range of '("
											+ agentMinVersion + ","
											+ agentMaxVersion + ")' "
											+ "of the update '"
											+ updateId
											+ "'.");
					}
					
					// The update and agent must be in the same major release,
					// unless this is a PA update.
					if (updateVersion.substring(0, 3).equalsIgnoreCase(instanceVersion.substring(0, 3))) {
                                               // This is reached when the first three characters of
                                               // both versions are equal. Update 6.2.1 and agent
                                               // 6.2.0 both give "6.2", while 6.1.2 against 6.2.0
                                               // does not. A version shorter than three characters
                                               // makes substring throw, and
                                               // checkOperatingSystemRequirements wraps that in
                                               // LegacyAgentRelationshipException.
                                               if (m_logger.isLoggable(Level.FINER))
							m_logger.logp(Level.FINER, CLASS, METHOD, "Agent Version range is valid. Update and agent have same major release version.");

						agentVersionRangeValid = true;

					} else if (isPlatformAgentUpdate) {
						if (m_logger.isLoggable(Level.FINER))
							m_logger.logp(Level.FINER, CLASS, METHOD, "Agent Version range is valid. " + "PlatformAgent update supports updating the agent version.");

						agentVersionRangeValid = true;

					} else {
						// Note the non-matching data.
						if (m_logger.isLoggable(Level.FINE))
							m_logger.logp(Level.FINE, CLASS, METHOD,
									"The SoftwareInstallation '" + siName
											+ "' installed on the endpoint '"
											+ endpointName + "' "
											+ "has a version of '"
											+ instanceVersion + "'. "
											+ "The update '"
											+ updateId + "' has a version of '"
											+ updateVersion + "'. "
											+ "The two versions are not in the same "
											+ "(major) release range, and the update "
											+ "does not support migrating the agent "
											+ "to the newer release.");
					}

					// Compare the agent version to the update version. This is
					// done even if the agent version checks above failed, to
					// detect an installed update.
					int compare = m_legacyAgentRelationshipUtils
							.compareVersions(instanceVersion, updateVersion);

					if (m_logger.isLoggable(Level.FINER))
						m_logger.logp(Level.FINER, CLASS, METHOD,
								"agentVersionSuported: " + agentVersionSuported + ". "
								+ "agentVersionRangeValid: "
								+ agentVersionRangeValid + ". "
								+ "instanceVersion: " + instanceVersion + ". "
								+ "updateVersion: " + updateVersion + ". "
								+ "compare: " + compare);

					// Only an agent whose version is supported and in a valid
					// range can get an appliesTo relationship.
					if (agentVersionSuported && agentVersionRangeValid) {

						// compare < 0 means the agent is older than the update, for example agent
						// 6.2.0 with update 6.2.1. Only then is appliesTo drawn and needs
						// requested. An equal or newer agent gets the same status code as the
						// early rejections instead.
						if (compare < 0) {

							if (m_logger.isLoggable(Level.FINE))
								m_logger.logp(Level.FINE, CLASS, METHOD,
										"Version comparison satisfied. The Update '"
												+ updateId + "' appliesTo the endpoint '"
												+ endpointName + "', "
												+ "since the update version of '"
												+ updateVersion + "' is greater "
												+ "than the agent version of '"
												+ instanceVersion + "'.");

							foundMatch = true;

							UpdateUtils.drawAppliesToRel(computerSystem, updateRi,
									endpointName, updateId);
							myproviderStatus.setUpdateStatus(update, endpoint,
									527,
									null);
							drawNeeds = true;
						} else {

							if (m_logger.isLoggable(Level.FINE))
								m_logger.logp(Level.FINE, CLASS, METHOD,
										"Version comparison not satisfied. "
												+ "The Update '"
												+ updateId + "' does not apply to the endpoint '"
												+ endpointName + "', "
												+ "since the update version of '"
												+ updateVersion + "' is not greater "
												+ "than the agent version of '"
												+ instanceVersion + "'.");

							myproviderStatus.setUpdateStatus(update,
									endpoint,
									529,
									null);
						}
					}

					// This is checked separately from the range results. An agent whose version
					// equals the update version is recorded as installedOn even when the min/max
					// or major-release checks failed.
					if (compare == 0) {
						// No needs, but is installed.

						if (m_logger.isLoggable(Level.FINE))
							m_logger.logp(Level.FINE, CLASS, METHOD,
									"compare == 0. The Update '"
											+ updateId + "' is installed on the "
											+ "endpoint '"
											+ endpointName + "'.");

						foundMatch = true;
						installedOn = true;
					}
				} else {
					if (m_logger.isLoggable(Level.WARNING))
						m_logger.logp(Level.WARNING, CLASS, METHOD,
								"SoftwareInstallation 'Version' property is null.");
				}
			} else {
				if (m_logger.isLoggable(Level.WARNING))
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"SoftwareInstallation 'Name' property is null.");
			}
		}

		if (accipiterAgentlessPa) {

			// appliesTo and needs for Accipiter Server
			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"Accipiter server. The update '" + updateId
								+ "' is applicable to the agentless endpoint '"
								+ endpointName + "'.");

			// Add appliesTo relationship.
			UpdateUtils.drawAppliesToRel(computerSystem, updateRi, endpointName, updateId);
			foundMatch = true;

			myproviderStatus.setUpdateStatus(update, endpoint,
					527, null);

			// When autocompliance is turned on, the agentless endpoint gets a
			// "needs" relationship to the update.

			if (isAutocompliance) {
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(
							Level.FINE,
							CLASS,
							METHOD,
							"Accipiter server with autocompliance ON. "
									+ "The update '"
									+ updateId + "' is needed by the agentless "
									+ "endpoint '"
									+ endpointName + "'.");

				// needs is requested only when autocompliance is on. When it is off, drawNeeds
				// stays false on this path, because it is set true elsewhere only when
				// haveUpdateableSIs holds.
				drawNeeds = true;

			} else {

				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(
									Level.FINE,
									CLASS,
									METHOD,
									"Accipiter server with autocompliance OFF. Clearning "
											+ "'needs' relationships between the agentless "
											+ "endpoint '"
											+ endpointName
											+ "'. and "
											+ "the update '"
											+ updateId
											+ "' "
											+ "(and related updates).");
			}
		}

		// installedOn is drawn or removed on every pass, so a relationship from an earlier check
		// does not outlive a version change on the endpoint.
		if (installedOn) {

			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, METHOD, "installedOn = true. Drawing "
								+ "'installedOn' relationship between PA update '"
								+ updateId
								+ "' and computerSystem '"
								+ endpointName
								+ "'...");

			UpdateUtils.drawInstalledOnRel(computerSystem,
					updateRi, endpointName,updateId);

		} else {

			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(
						Level.FINER,
						CLASS,
						METHOD,
						"installedOn = false. Clearing any 'installedOn' relationship "
								+ "between update '"
								+ updateId
								+ "' and computerSystem '"
								+ endpointName
								+ "'...");

			UpdateUtils.removeInstalledOnRel(computerSystem, updateRi, endpointName, updateId);
		}

		// foundMatch is true only after appliesTo was drawn or the update was found installed.
		// Every other outcome ends with the status code used by the early rejections.
		if (foundMatch == false) {
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "The update '" + updateId
								+ "' does not support any of the systems being checked, "
								+ "due to OS type, agent type, or agent version.");
				m_logger.logp(Level.FINE, CLASS, METHOD, "foundMatch = "
						+ foundMatch + ". " + "installedOn = " + installedOn);
			}

			myproviderStatus.setUpdateStatus(update, endpoint,
					529, null);
		} 
		
		m_logger.exiting(CLASS, METHOD, "drawNeeds = " + drawNeeds);
		return drawNeeds;
	}

	/**
	 * @return True if the agent plugin data that this updateType is looking to
	 *         target is installed on the endpoint, false if the agent plugin
	 *         data that this updateType is looking to target is not installed
	 *         on the endpoint.
	 */
	public boolean updateTypeSupportsAgentType(String updateType,
			String agentType) {

		final String METHOD = "updateTypeSupportsAgentType";

		if (m_logger.isLoggable(Level.FINER))
			m_logger.logp(Level.FINER, CLASS, METHOD,
					"Entered updateTypeSupportsAgentType(). " + "updateType: "
							+ updateType + ". " + "agentType: " + agentType
							+ ". ");

		boolean supported = false;

		// Update types are tested in the order legacy, core-services, platform-agent, and the
		// first predicate that holds decides. Agent names are matched as substrings of the SI
		// Name. An unrecognised update type supports no agent, so every SI is filtered out.
		if (m_legacyAgentRelationshipUtils.isLegacyAgentUpdateType(updateType)) {

			if (agentType.contains("IBM Director Agent")) {

				supported = true;
			}

		} else if (m_legacyAgentRelationshipUtils
				.isCoreServicesUpdateType(updateType)) {

			if (agentType.contains("IBM Director Core Services")) {

				supported = true;
			}

		} else if (m_legacyAgentRelationshipUtils
				.isPlatformAgentUpdateType(updateType)) {

			// Platform-agent updates apply to both core-services and
			// platform agents.
			if (agentType.contains("IBM Director Core Services")
					|| agentType
							.contains("IBM Director Platform Agent")) {

				supported = true;
			}

		} else {
			supported = false;
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, supported);
		}

		return supported;
	}

	/**
	 * Returns true if one of the installed software installations is of type
	 * Core Services Agent. False otherwise.
	 */
	private boolean hasCoreServicesSi(
			EndpointData endpointData,
			ResourceInstance[] softwareInstallationInstances)
			throws LegacyAgentRelationshipException {

		final String METHOD = "hasCoreServicesSi";

		m_logger.entering(CLASS, METHOD);

		// The result is cached on endpointData, so repeated calls for the
		// same endpoint do not have to scan the software installations again.
		UMBoolean isCoreServices = endpointData.getIsCoreServicesAgent();
		if (isCoreServices != null) {
			if (isCoreServices.booleanValue() == true) {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Found 'Core Services' Agent (on EndpointData).");
				m_logger.exiting(CLASS, METHOD, true);
				return true;
			}
			m_logger.logp(Level.FINER, CLASS, METHOD, "No 'Core Services' Agent found (on EndpointData).");
			m_logger.exiting(CLASS, METHOD, false);
			return false;
		} else {
			// we execute the code the first time onwards until we filled
			// boolean in endpointData.
			Set<String> agentVersions = m_legacyAgentRelationshipUtils.getAgentVersions(
							softwareInstallationInstances, "IBM Director Core Services");
			boolean is_core_services = ! agentVersions.isEmpty();
			// The flag is stored once per EndpointData, not per update type. Later calls return it
			// unchanged and ignore the SI array they are given.
			endpointData.setIsCoreServicesAgent(new UMBoolean(is_core_services));
			if (! is_core_services) {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Did not find any 'Core Services' Agents.");
				m_logger.exiting(CLASS, METHOD, false);
				return false;
			}
			m_logger.logp(Level.FINER, CLASS, METHOD, "Found a 'Core Services' Agent.");
			m_logger.exiting(CLASS, METHOD, true);
			return true;
		}
	}

	/**
	 * Returns true if one of the installed Software Installations is of type
	 * Platform Agent. False otherwise.
	 */
	private boolean hasPlatformAgentSi(
			EndpointData endpointData,
			ResourceInstance[] softwareInstallationInstances)
			throws LegacyAgentRelationshipException {

		final String METHOD = "hasPlatformAgentSi";

		m_logger.entering(CLASS, METHOD);

		// The following code will execute only once for any number of call for
		// this Method.
		UMBoolean isPlatformAgent = endpointData.getIsPlatformAgent();
		if (isPlatformAgent != null) {
			if (isPlatformAgent.booleanValue() == true) {
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"Found Platform Agent (on EndpointData).");
				m_logger.exiting(CLASS, METHOD, true);
				return true;
			}
			m_logger.logp(Level.FINER, CLASS, METHOD,
					"No Platform Agent found (on EndpointData).");
			m_logger.exiting(CLASS, METHOD, false);
			return false;
		} else {
			Set<String> agentVersions = m_legacyAgentRelationshipUtils.getAgentVersions(
							softwareInstallationInstances, "IBM Director Platform Agent");
			boolean is_platform_agent = ! agentVersions.isEmpty();
			endpointData.setIsPlatformAgent(new UMBoolean(is_platform_agent));
			if (! is_platform_agent) {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Did not find any Platform Agents.");
				m_logger.exiting(CLASS, METHOD, false);
				return false;
			}
			m_logger.logp(Level.FINER, CLASS, METHOD, "Found a Platform Agent.");
			m_logger.exiting(CLASS, METHOD, true);
			return true;
		}
	}

	/**
	 * Returns true if the highest version among legacy-agent SIs is below 6.0.0. The result is
	 * cached on endpointData, and later calls ignore the array.
	 */
	private boolean hasLegacyAgentSi(
			EndpointData endpointData,
			ResourceInstance[] softwareInstallationInstances)
			throws LegacyAgentRelationshipException {

		final String METHOD = "hasLegacyAgentSi";

		m_logger.entering(CLASS, METHOD);

		// The following code will execute only once for any number of call for
		// this Method.
		UMBoolean isLegacyAgent = endpointData.getIsLegacyAgent();
		if (isLegacyAgent != null) {
			if (isLegacyAgent.booleanValue() == true) {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Found Legacy Agent (on EndpointData).");
				m_logger.exiting(CLASS, METHOD, true);
				return true;
			}
			m_logger.logp(Level.FINER, CLASS, METHOD, "No Legacy Agent found (on EndpointData).");
			m_logger.exiting(CLASS, METHOD, false);
			return false;
		} else {
			Set<String> agentVersions = m_legacyAgentRelationshipUtils.getAgentVersions(
							softwareInstallationInstances, "IBM Director Agent");
			boolean is_legacy_agent = false;
			String highestAgentVersion = null;
			if (agentVersions.isEmpty()) {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Did not find any Legacy Agent SI's.");
			} else {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Found L2 agent. Checking agent version...");
				highestAgentVersion = m_legacyAgentRelationshipUtils.getVersion(agentVersions, true);
				// Legacy means a highest version below 6.0.0. 5.20 counts as legacy and 6.1.0 does
				// not, so an SI present only at 6.x still caches false.
				is_legacy_agent = m_legacyAgentRelationshipUtils.compareVersions(highestAgentVersion, "6.0.0") < 0;
			}
			endpointData.setIsLegacyAgent(new UMBoolean(is_legacy_agent));
			if (! is_legacy_agent) {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Did not find any Legacy Agents.");
				m_logger.exiting(CLASS, METHOD, false);
				return false;
			}
			m_logger.logp(Level.FINER, CLASS, METHOD, "Found a Legacy Agent.");
			m_logger.exiting(CLASS, METHOD, true);
			return true;
		}
	}

	/**
	 * Returns true if the highest installed agent version is a common-agent
	 * version (6 or newer).
	 * 
	 * @param softwareInstallationInstances
	 * @throws LegacyAgentRelationshipException
	 */
	private boolean hasCommonAgentSi(
			EndpointData endpointData,
			ResourceInstance[] softwareInstallationInstances)
			throws LegacyAgentRelationshipException {

		final String METHOD = "hasCommonAgentSi";

		m_logger.entering(CLASS, METHOD);

		// The following code will execute only once for any number of call for
		// this Method.
		UMBoolean isCommonAgent = endpointData.getIsCommonAgent();

		if (isCommonAgent != null) {
			if (isCommonAgent.booleanValue() == true) {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Found Common Agent (on EndpointData).");
				m_logger.exiting(CLASS, METHOD, true);
				return true;
			}
			m_logger.logp(Level.FINER, CLASS, METHOD, "No Common Agent found (on EndpointData).");
			m_logger.exiting(CLASS, METHOD, false);
			return false;
		} else {
			Set<String> agentVersions = m_legacyAgentRelationshipUtils.getAgentVersions(
						softwareInstallationInstances,
						"IBM Director Agent",
						"ISDCommonAgent",
						"DirectorCommonAgent");
			boolean isCA = false;
			String highestAgentVersion = null;
			if (agentVersions.isEmpty()) {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Did not find any Common Agent SI's.");
			} else {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Found L2 agent. Checking agent version...");
				highestAgentVersion = m_legacyAgentRelationshipUtils.getVersion(agentVersions,true);
				// Common agent means a highest version of 6 or newer. 6.1.0 caches true and 5.20
				// caches false.
				isCA = m_legacyAgentRelationshipUtils.compareVersions(highestAgentVersion, "6") >= 0;
			}
			endpointData.setIsCommonAgent(new UMBoolean(isCA));
			if (isCA) {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Found Common Agent with version: " + highestAgentVersion);
				m_logger.exiting(CLASS, METHOD, true);
				return true;
			}
			m_logger.logp(Level.FINER, CLASS, METHOD,
					"Found Common Agent SI, but version is not a common-agent version (may be a legacy agent). version: " + highestAgentVersion);
			m_logger.exiting(CLASS, METHOD, false);
			return false;
		}
	}

	/**
	 * Returns true if the highest installed CA/CAS version is older than
	 * 6.1.1, which is too old to be updatable with PA updates.
	 * 
	 * @param softwareInstallationInstances
	 * @throws LegacyAgentRelationshipException
	 */
	private boolean hasCommonAgentSi610(
			EndpointData endpointData,
			ResourceInstance[] softwareInstallationInstances)
			throws LegacyAgentRelationshipException {

		final String METHOD = "hasCommonAgentSi610";

		m_logger.entering(CLASS, METHOD);

		// The following code will execute only once for any number of call for
		// this Method.
		UMBoolean isCommonAgent610 = endpointData.getIsCommonAgent610();

		if (isCommonAgent610 != null) {
			if (isCommonAgent610.booleanValue() == true) {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Found version of Common Agent (on EndpointData) that is unsupported for PA-update installs.");
				m_logger.exiting(CLASS, METHOD, true);
				return true;
			}
			m_logger.logp(Level.FINER, CLASS, METHOD, "Found version of Common Agent (on EndpointData) that supports PA-update installs.");
			m_logger.exiting(CLASS, METHOD, false);
			return false;
		} else {
			Set<String> agentVersions = m_legacyAgentRelationshipUtils
					.getAgentVersions(
							softwareInstallationInstances,
							"IBM Director Agent",
							"ISDCommonAgent",
							"DirectorCommonAgent");
			boolean isCA = false;
			boolean isCA610 = false;
			String highestAgentVersion = null;
			if (agentVersions.isEmpty()) {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Did not find any Common Agent SI's.");
			} else {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Found L2 agent. Checking agent version...");
				highestAgentVersion = m_legacyAgentRelationshipUtils.getVersion(agentVersions, true);
				isCA = m_legacyAgentRelationshipUtils.compareVersions(highestAgentVersion, "6") >= 0;
				// Both flags come from the same highest version. 6.1.0 sets isCA and isCA610,
				// 6.2.0 sets isCA only, and 5.20 sets isCA610 alone, so pre-6 agents also count as
				// too old.
				isCA610 = m_legacyAgentRelationshipUtils.compareVersions(highestAgentVersion, "6.1.1") < 0;
			}
			// Each flag is written only if still unset, so a value cached earlier by
			// hasCommonAgentSi wins over the one computed here.
			if (endpointData.getIsCommonAgent() == null) {
				endpointData.setIsCommonAgent(new UMBoolean(isCA));
			}
			if (endpointData.getIsCommonAgent610() == null) {
				endpointData.setIsCommonAgent610(new UMBoolean(isCA610));
			}
			if (isCA610) {
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"Found Common Agent with version that is unsupported for PA-update installs. version: " + highestAgentVersion);
				m_logger.exiting(CLASS, METHOD, true);
				return true;
			}
			if (isCA) {
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"Found Common Agent with version that is supported for PA-update installs. version: " + highestAgentVersion);
			} else {
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"Found Common Agent SI, but version is not a common-agent version (may be a legacy agent). version: " + highestAgentVersion);
			}
			m_logger.exiting(CLASS, METHOD, false);
			return false;
		}
	}

	
	/**
	 * Returns the updateData from the most recent checkUpdate call, or null before the first one.
	 */
	public IUpdateData getupdateData() {
		return this.updateData;
	}
	
}
