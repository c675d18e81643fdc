package com.ibm.usmi.services.updates.util;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.DirectorVersion;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ProductVersionIfc;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Basic implementation of director acquisition utility API
 */
public final class DirectorAcquisitionUtils implements IDirectorAcquisitionUtilities {

	/****************************************************
	 * Constants
	 ****************************************************/
	private static final String CLASS = DirectorAcquisitionUtils.class
			.getName();

	/** Logger */
	private static final Logger m_logger = Logger
			.getLogger(DirectorAcquisitionUtils.class.getPackage()
					.getName());

	/****************************************************
	 * Directors instance variables
	 ****************************************************/
	private final IEndpointUtilities m_endpointUtilities;

	/****************************************************
	 * Static Instance to help junit test code
	 ****************************************************/
	public static ProductVersionIfc TEST_ENDPOINT_PRODUCTVERSION = null;
	
	/****************************************************
	 * Constructors
	 ****************************************************/

	public DirectorAcquisitionUtils() {
		// Defaults to DefaultEndpointUtilities, the same implementation the deprecated
		// EndpointUtilities facade wraps.
		this(new DefaultEndpointUtilities());
	}

	/**
	 * The given utilities are stored as is. Every OperatingSystem/ComputerSystem lookup and
	 * management-server check in this class goes through them, so tests can pass a substitute.
	 */
	public DirectorAcquisitionUtils(IEndpointUtilities endpointUtils) {
		m_endpointUtilities = endpointUtils;
	}

	/**
	 * Gets the set of directors versions that are currently installed on the
	 * specified endpoint.
	 * 
	 * @param endpoint
	 *            this is the endpoint to find the Director Version against.
	 * 
	 * @return the set of directors versions that are currently installed on the
	 *         specified endpoint or an empty set if no directors versions are
	 *         installed.
	 */
	@Override
	public Set<ProductVersionIfc> getEndpointVersions(
			IManageableComponent endpoint) {

		// Entry and exit tracing is wrapped in isLoggable checks so the argument list and the
		// version string are built only when FINER is enabled.
		final String METHOD = "getEndpointVersions";

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, endpoint);
		}

		// Check incoming parameters
		if (endpoint == null) {
			// A null endpoint is rejected before any lookup. doesSystemContainDirectorVersion
			// inherits this behaviour.
			throw new IllegalArgumentException("endpoint == null");
		}

		final Set<ProductVersionIfc> versions = new HashSet<ProductVersionIfc>();

		IManageableComponent operatingSystem;
		IManageableComponent computerSystem;
		// Whichever half of the pair was passed, the other half is resolved, so an OperatingSystem
		// and a ComputerSystem endpoint reach the same checks below.
		if (MgrUpdatesServerBundleActivator.getDefault().getMetadataService()
				.isResourceType(endpoint.getResourceType(), "OperatingSystem")) {
			operatingSystem = endpoint;
			computerSystem = m_endpointUtilities
					.getComputerSystemForOS(operatingSystem);
		} else {
			computerSystem = endpoint;
			operatingSystem = m_endpointUtilities
					.getOperatingSystemForComputerSystem(computerSystem);
		}

		// If the ComputerSystem and OperatingSystem are null then we do not
		// know if the endpoint is a management server...
		if (computerSystem == null && operatingSystem == null) {
			m_logger
					.logp(
							Level.SEVERE,
							CLASS,
							METHOD,
							"Could not retrieve ComputerSystem or OperatingSystem for the endpoint system. No Endpoint Versions will be returned.");
			// With neither half resolved, an empty set is returned rather than guessing whether
			// this is the management server.
			return versions;
		} else if (m_logger.isLoggable(Level.WARNING)
				&& (computerSystem == null || operatingSystem == null)) {
			// Reached only when exactly one half is null, because the case where both are null has
			// already returned.
			final String computerSystemName = computerSystem == null ? "null"
					: UpdateServicesUtilities.getElementName(computerSystem);
			final String operatingSystemName = operatingSystem == null ? "null"
					: UpdateServicesUtilities.getElementName(operatingSystem);
			m_logger.logp(Level.WARNING, CLASS, METHOD,
					"ComputerSystem and/or OperatingSystem is null: "
							+ "computerSystemName = '" + computerSystemName
							+ "'. " + "operatingSystemName = '"
							+ operatingSystemName + "'. "
							+ "Note that for some Servers like HMC "
							+ "this is expected since they have no OS.");
		}

		// The management server check takes precedence. When it matches, the ManagementSoftware
		// agent scan is skipped entirely. The null guard keeps a missing ComputerSystem from
		// reaching isManagementServer.
		if (computerSystem != null && m_endpointUtilities.isManagementServer(computerSystem)) {
			// The management server runs the current Director version.
			versions.add(com.ibm.usmi.services.updates.common.DirectorVersion
					.getCurrentVersion());
		} else if (operatingSystem != null) {
			try {
				// A caching failure is logged and swallowed, so callers get an empty set instead
				// of an exception.
				final Set<ProductVersionIfc> directorAgentVersions = getDirectorAgentVersions(operatingSystem);
				if (!directorAgentVersions.isEmpty()) {
					versions.addAll(directorAgentVersions);
				}
			} catch (ResourceCachingException e) {
				final String endpointName = UpdateServicesUtilities
						.getElementName(endpoint);
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"An exception occurred determining version of endpoint "
								+ endpointName + ": ", e);
			}
		}
		
		if (m_logger.isLoggable(Level.FINER)) {
			StringBuffer sb = new StringBuffer();
				// A HashSet has no defined iteration order, so the logged list order can vary
				// between runs.
				for (final Iterator<ProductVersionIfc> it = versions.iterator(); it.hasNext(); ) {	
					sb.append(it.next().getValue());
					if (it.hasNext()) {
						sb.append(", ");
					}
				}
			m_logger.exiting(CLASS, METHOD, sb);
		}
			
		return versions;
	}

	/**
	 * Determines if a endpoint has one or more versions of the director agent
	 * installed, based on the ManagementSoftware property of the operating
	 * system. The returned set contains the Director 5.20, 6.10, 6.20 and/or
	 * 6.30 versions whose agents are found. An empty set will be returned if
	 * no agents are found.
	 * 
	 * @param operatingSystem
	 * @return
	 */
	@Override
	public Set<ProductVersionIfc> getDirectorAgentVersions(
			IManageableComponent operatingSystem)
			throws ResourceCachingException {

		final String METHOD = "getDirectorAgentVersions";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, operatingSystem);
		}

		final Set<ProductVersionIfc> versions = new HashSet<ProductVersionIfc>();

		// The junit override is checked before the null test, so it applies even when
		// operatingSystem is null. It is a mutable static and affects every instance until it is
		// reset to null.
		if(TEST_ENDPOINT_PRODUCTVERSION != null){
			if(m_logger.isLoggable(Level.WARNING)){
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Using Junit Endpoint-ProductVersion override...");
			}
			versions.add(TEST_ENDPOINT_PRODUCTVERSION);
			return versions;
		}
		
		if (operatingSystem == null) {
			if (m_logger.isLoggable(Level.WARNING)) {
				m_logger
						.logp(Level.WARNING, CLASS, METHOD,
								"operatingSystem is null. No Director Agent versions will be returned.");
			}
			return versions;
		} else {
			String endpointName;
			if (m_logger.isLoggable(Level.FINE)) {
				endpointName = UpdateServicesUtilities
						.getElementNameString(operatingSystem);
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"Processing OperatingSystem. Name = \"" + endpointName
								+ "\".");
			}

			// A missing property is not an error here. It produces an empty result, and
			// getManagementSoftwareValue logs its own warning as well.
			String managementSoftware = getManagementSoftwareValue(operatingSystem);
			if (managementSoftware == null) {
				if (m_logger.isLoggable(Level.WARNING)) {
					m_logger
							.logp(Level.WARNING, CLASS, METHOD,
									"Could not retrieve ManagementSoftware Property. "
											+ "Will assume that the OperatingSystem does NOT have a Director 5.10 "
											+ "or 5.20 agent installed.");
				}
			} else {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"ManagementSoftware Property: "
									+ managementSoftware);
				}

				// Only values containing "IBM Director" are scanned. Each check below is a plain
				// substring test, and the checks are independent, so one value listing several
				// agents yields several versions.
				if (managementSoftware.contains("IBM Director")) {

					boolean agentFound = false;
					
					// Check Director 5.20
					if (managementSoftware
							.contains("IBM Director Core Services-v5.2")
							|| managementSoftware
							.contains("IBM Director Agent-v5.2")) {
					
						if (m_logger.isLoggable(Level.FINE)) {
							m_logger.logp(Level.FINE, CLASS, METHOD,
									"Adding Director 5.20 criteria.");
						}
							// agentFound only drives the warning below; it has no effect on the
							// returned set.
							agentFound = true;
						versions
								.add(com.ibm.usmi.services.updates.common.DirectorVersion.VERSION_5_20);
					}

					if (managementSoftware
							.contains("IBM Director Core Services-v6.1")
							|| managementSoftware
									.contains("IBM Director Agent-v6.1")) {
						if (m_logger.isLoggable(Level.FINE)) {
							m_logger.logp(Level.FINE, CLASS, METHOD,
									"Adding Director 6.10 criteria.");
						}

						agentFound = true;
						versions
								.add(com.ibm.usmi.services.updates.common.DirectorVersion.VERSION_6_10);
					}

					if (managementSoftware
							.contains("IBM Director Platform Agent-v6.2")
							|| managementSoftware
									.contains("IBM Director Agent-v6.2")) {
						if (m_logger.isLoggable(Level.FINE)) {
							m_logger.logp(Level.FINE, CLASS, METHOD,
									"Adding Director 6.20 criteria.");
						}

						agentFound = true;
						versions
								.add(com.ibm.usmi.services.updates.common.DirectorVersion.VERSION_6_20);
					}

					if (managementSoftware
							.contains("IBM Director Platform Agent-v6.3")
							|| managementSoftware
									.contains("IBM Director Core Services-v6.3")
							|| managementSoftware
									.contains("IBM Director Agent-v6.3")) {
						if (m_logger.isLoggable(Level.FINE)) {
							m_logger.logp(Level.FINE, CLASS, METHOD,
									"Adding Director 6.30 criteria.");
						}

						agentFound = true;
						versions
								.add(com.ibm.usmi.services.updates.common.DirectorVersion.VERSION_6_30);
					}
					
					// If we have an "IBM Director" string in the ManagementSoftware property, 
					// but nothing that we recognize as an agent we should report the error.
					if(!agentFound && m_logger.isLoggable(Level.WARNING)){
						m_logger
								.logp(Level.WARNING, CLASS, METHOD,
										"The ManagementSoftware property indicates that the OperatingSystem has a Director agent installed, "
												+ "but the agent version could NOT be determined.");
					}
					
				} else {
					if (m_logger.isLoggable(Level.FINE)) {
						m_logger
								.logp(Level.FINE, CLASS, METHOD,
										"The ManagementSoftware property indicates that the OperatingSystem "
												+ "does NOT have a Director agent installed.");
					}
				}
			}
		}

		if (m_logger.isLoggable(Level.FINER)) {
			StringBuffer sb = new StringBuffer();
				for (final Iterator<ProductVersionIfc> it = versions.iterator(); it.hasNext(); ) {	
					sb.append(it.next().getValue());
					if (it.hasNext()) {
						sb.append(", ");
					}
				}
			m_logger.exiting(CLASS, METHOD, sb);

		}
		return versions;
	}

	/**
	 * Determines the version of director that a given update applies to. This
	 * is based on the value of the TargetProductVersion property type of the
	 * update.
	 * 
	 * @param update
	 * @return
	 */
	public static DirectorVersion getDirectorVersionForUpdate(
			IManageableUpdate update) {

		final String METHOD = "getDirectorVersionForUpdate";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, update.getUpdateId());
		}

		DirectorVersion directorVersion = null;

		final String targetProductVersion = (String) update
				.getPropertyValue("TargetProductVersion");
		if (targetProductVersion != null) {
			// The first three characters are dropped and the rest is compared with each
			// DirectorVersion display value. A value shorter than three characters throws
			// StringIndexOutOfBoundsException.
			final String versionSuffix = targetProductVersion.substring(3);
			for (final DirectorVersion dv : DirectorVersion.values()) {
				if (dv.getDisplayValue().equals(versionSuffix)) {
					directorVersion = dv;
					break;
				}
			}
		}

		// Returns null, after logging at SEVERE, when the property is absent or no display value
		// matches.
		if (directorVersion == null) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"Unable to determine DirectorVersion for update '"
							+ update.getUpdateId() + "' with TargetProductVersion: "
							+ targetProductVersion);
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, directorVersion);

		}
		
		return directorVersion;
	}

	/**
	 * Returns true or false, depending on whether the endpoint has an instance
	 * of the given Director version installed.
	 * 
	 * @param endpoint
	 * @param dv
	 * @return
	 */
	@Override
	public boolean doesSystemContainDirectorVersion(
			IManageableComponent endpoint, DirectorVersion dv) {

		// True only if the endpoint lookup produced this exact version. For the management server,
		// that means only when dv is the current version.
		final Set<ProductVersionIfc> versions = getEndpointVersions(endpoint);
		return versions.contains(dv);
	}

	/**
	 * Given an amount of elapsed time in milliseconds, this method returns a
	 * formatted string to indicate the number of hours, minutes and seconds.
	 * 
	 * @param duration
	 * @return
	 */
	public static String getTimeElapsedAsString(long duration) {
		/* Hours, minutes and seconds */
		long pDuration = duration;
		// Whole hours are removed first, then whole minutes, then seconds. Leftover milliseconds
		// are truncated. For example, 3,725,000 ms gives 1 hour, then 2 minutes from the remaining
		// 125,000, then 5 seconds: "1 Hour(s), 2 Minute(s), 5 Second(s)."
		long nbrHours = pDuration / 3600000;
		pDuration -= nbrHours * 3600000;
		long nbrMinutes = pDuration / 60000;
		pDuration -= nbrMinutes * 60000;
		long nbrSeconds = pDuration / 1000;

		// A zero hour or minute part is omitted, but seconds are always shown, so 0 yields "0
		// Second(s)." A negative duration such as -1500 yields "-1 Second(s)."
		final String sDuration = (nbrHours > 0 ? nbrHours + " Hour(s), " : "")
				+ (nbrMinutes > 0 ? nbrMinutes + " Minute(s), " : "")
				+ nbrSeconds + " Second(s).";

		return sDuration;
	}

	/**
	 * Convenience method which retrieves the value of the property named
	 * ManagementSoftware from the specified endpoint.
	 * 
	 * @param endpoint
	 *            the endpoint from which to retrieve the Property.
	 * @return the value of the Property named ManagementSoftware from the
	 *         specified endpoint. May be null if the endpoint does not expose
	 *         this Property.
	 */
	public static String getManagementSoftwareValue(
			IManageableComponent endpoint) {

		final String METHOD = "getManagementSoftwareValue";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, endpoint);
		}

		// The endpoint must be non-null. A missing property and a property with a null value both
		// come back as null.
		final Property managementSoftwareProperty = endpoint.getProperty(
				"ManagementSoftware", null);
		String managementSoftware = null;
		if (managementSoftwareProperty != null) {
			managementSoftware = managementSoftwareProperty.getValue();
		}

		if (managementSoftware == null && m_logger.isLoggable(Level.WARNING)) {
			m_logger.logp(Level.WARNING, CLASS, METHOD,
					"Could not retrieve ManagementSoftware Property.");
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, managementSoftware);

		}
		return managementSoftware;
	}
}
