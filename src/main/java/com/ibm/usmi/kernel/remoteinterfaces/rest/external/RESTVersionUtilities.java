package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.RestThreadContext;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.update.configuration.IConfiguredSite;
import org.eclipse.update.configuration.IInstallConfiguration;
import org.eclipse.update.configuration.ILocalSite;
import org.eclipse.update.core.IFeatureReference;
import org.eclipse.update.core.SiteManager;
import org.osgi.framework.Version;

/**
 * Utility class to retrieve ResT API version, IBM Systems Director server version, and feature version for specific features.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public final class RESTVersionUtilities {

	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities";

	/* Declare single Logger to use */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.external");

	public static boolean isIWD3101CompatModeEnabled = false;

	private static final String IWD_COMPAT_MODE_ENABLE_KEY = "useIWDCompatMode";

	private static final String IWD_3101_VERSION = "3.1.0.1";

	static {

		refreshIWD3101CompatModeProperty();
	}

	/**
	 * Re-reads the system property, so a change to it after class load takes effect only when this
	 * is called again.
	 */
	public static void refreshIWD3101CompatModeProperty() {
		isIWD3101CompatModeEnabled = IWD_3101_VERSION.equals(System.getProperty(IWD_COMPAT_MODE_ENABLE_KEY, "noIWD").trim());

		if (isIWD3101CompatModeEnabled == true) {
			// Logged at SEVERE so the mode shows up at default log levels.
			LOGGER.logp(Level.SEVERE, CLASSNAME, "Static.Block", "You are running Northbound REST API's in IWD 3.1.0.1 compatibility mode.");
		}

	}

	/**
	 * Feature ID vs. Version map for the REST API application running in IBM Systems Director server. This map is used to cache the version
	 * information for specified feature id (added by calling code), to improve server performance.
	 */
	private static final Map<String, Version> FEATUREID_VERSION_MAP = Collections.synchronizedMap(new HashMap<String, Version>());

	/**
	 * IBM Systems Director Server version for currently installed version of the REST API application. Cached for performance improvement.
	 */
	private static Version installedISDServerVersion = null;

	private RESTVersionUtilities() {
		// Since this class cannot be instantiated.
	}

	/**
	 * Retrieves the ISD API version of the current REST request, or the installed IBM Systems Director Server version when the current
	 * thread context is not a REST thread context.
	 * 
	 * @return Version object which represents the requested ISD API version.
	 * @throws RESTMessageException
	 */
	public static Version getISDAPIVersion() throws RESTMessageException {
		final String methodName = "getISDAPIVersion";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getISDAPIVersion");
		}

		Version restISDAPIVersion = null;

		IThreadContext currThreadContext = ThreadContextService.getCurrent();
		// Outside a REST request the installed server version stands in for the API version.
		if (currThreadContext instanceof RestThreadContext) {
			restISDAPIVersion = ((RestThreadContext) currThreadContext).getISDAPIVersion();
		} else {
			restISDAPIVersion = getInstalledISDVersion();
		}

		// Only the REST context branch can yield null here, because getInstalledISDVersion either
		// returns a value or throws.
		if (restISDAPIVersion == null) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
						"Unable to extract ISDAPIVersion information from the REST request as current thread is not a instanceof RestThreadContext.");
			}

			throw new RESTMessageException(Response.Status.BAD_REQUEST, "BAD_REQUEST_ERROR");
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getISDAPIVersion", restISDAPIVersion);
		}

		return restISDAPIVersion;
	}

	/**
	 * Retrieves the IBM Systems Director Server version information that is currently installed.
	 * 
	 * @return Version object which represents the IBM Systems Director server's current version.
	 * @throws RESTMessageException
	 */
	public static Version getInstalledISDVersion() throws RESTMessageException {
		final String methodName = "getInstalledISDVersion";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getInstalledISDVersion");
		}

		// The first successful lookup is cached for the life of the class. Failures leave the
		// cache null, so the next call tries again.
		if (installedISDServerVersion != null) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, "getInstalledISDVersion", installedISDServerVersion);
			}

			return installedISDServerVersion;
		}

		/* Retrieve IBM Systems Director version. */

		ILocalSystemService localSystemService = RESTUtilities.getService(ILocalSystemService.class);
		String installedServerVersion = localSystemService.getCurrentProductVersion();

		// A null or blank product version is a server-side failure, reported as 500 rather than
		// 400.
		if (installedServerVersion == null || "".equals(installedServerVersion.trim())) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Unable to retrieve installed IBM Systems Director Server version information.");
			}

			/* Reset the cached value in case something abnormal happens. */
			installedISDServerVersion = null;
			String productName = BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI");
			throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR,
					"EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR", new Object[] { productName });
		}

		try {
			// The cache is assigned only when parsing succeeds.
			installedISDServerVersion = getPaddedVersion(installedServerVersion);
		} catch (IllegalArgumentException iae) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, methodName, "IBM Systems Director Server version information '" + installedServerVersion
						+ "' is of a invalid format.", iae);
			}

			/* Reset the cached value in case something abnormal happens. */
			installedISDServerVersion = null;
			throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR_500",
					new Object[] { iae.getLocalizedMessage() });
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getInstalledISDVersion", installedISDServerVersion);
		}
		return installedISDServerVersion;
	}

	/**
	 * Retrieves the padded version of the string parameter that is passed.
	 * 
	 * @param strVersion
	 * @return Version object with 4 segments.
	 * @throws IllegalArgumentException
	 *             when null or empty string parameter is passed, or when the version string is not valid.
	 */
	public static Version getPaddedVersion(final String strVersion) throws IllegalArgumentException {
		final String methodName = "getPaddedVersion";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, strVersion);
		}

		if (strVersion == null || "".equals(strVersion.trim())) {
			throw new IllegalArgumentException("Null or emtpy version string passed.");
		}

		String trimmedVersion = strVersion.trim();
		// Only one trailing dot is dropped. "6.3.2." becomes "6.3.2", but "7.1.." becomes "7.1."
		// and then fails to parse.
		trimmedVersion = (trimmedVersion.charAt(trimmedVersion.length() - 1) == '.') ? trimmedVersion.substring(0, trimmedVersion.length() - 1)
				: trimmedVersion;

		// With a limit of 4, everything after the third dot stays in the last part, and trailing
		// empty parts are kept.
		String[] versionParts = trimmedVersion.split("([.])", 4);
		int versionLen = versionParts.length;
		switch (versionLen) {
		case 1:
			trimmedVersion = trimmedVersion + ".0.0.0";
			break;
		case 2:
			trimmedVersion = trimmedVersion + ".0.0";
			break;
		case 3:
			trimmedVersion = trimmedVersion + ".0";
			break;
		default:
			/* Nothing to be done. */
		}

		Version paddedVersion = null;
		try {
			paddedVersion = new Version(trimmedVersion);
		} catch (NumberFormatException nfe) {
			// Number errors are rethrown as IllegalArgumentException, which is the only exception
			// callers of this method catch.
			throw new IllegalArgumentException(nfe);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, paddedVersion);
		}
		return new Version(trimmedVersion);
	}

	/**
	 * Retrieves the feature version information for a specified feature identifier.
	 * 
	 * @param featureID
	 * @return Version object with the version information.
	 * @throws RESTMessageException
	 */
	public static Version getInstalledFeatureVersion(final String featureID) throws RESTMessageException {
		final String methodName = "getInstalledFeatureVersion";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, featureID);
		}

		Version installedFeaureVersion = null;

		/*
		 * This map contains information about features which are already requested and populated by this method invocation.
		 */
		if (RESTVersionUtilities.FEATUREID_VERSION_MAP.containsKey(featureID)) {
			installedFeaureVersion = RESTVersionUtilities.FEATUREID_VERSION_MAP.get(featureID);

			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, "getInstalledFeatureVersion", "Feature version information found in cache for featureID '"
						+ featureID + "' is '" + installedFeaureVersion + "'");
			}
		} else {
			boolean lookupCompleted = false;
			try {
				installedFeaureVersion = getFeatureVersion(featureID);
				lookupCompleted = true;
			} catch (CoreException ce) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Cannot extract id and/or version information for featureID: " + featureID, ce);

				throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR_500",
						new Object[] { ce.getLocalizedMessage() });
			} catch (IllegalArgumentException iae) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Cannot extract id and/or version information for featureID: " + featureID, iae);

				throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR_500",
						new Object[] { iae.getLocalizedMessage() });
			} finally {
				/*
				 * The feature is cached once its lookup completes, so the version vs id map contains entries for features as they are
				 * requested.
				 */
				if (lookupCompleted && LOGGER.isLoggable(Level.FINER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Adding version information for new feature id to the cache: " + featureID
							+ " and version " + installedFeaureVersion);
				}
				// A failed lookup is not stored, so later calls try again. A feature that is not
				// found is stored as null.
				if (lookupCompleted) {
					RESTVersionUtilities.FEATUREID_VERSION_MAP.put(featureID, installedFeaureVersion);
				}

			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, installedFeaureVersion);
		}
		return installedFeaureVersion;
	}

	/**
	 * Retrieves the feature version.
	 * 
	 * @param featureID
	 * @return actual feature version.
	 * @throws CoreException
	 *             when retrieval from eclipse registry or local site fails.
	 * @throws IllegalArgumentException
	 *             when the version retrieved is not valid.
	 */
	private static Version getFeatureVersion(final String featureID) throws CoreException, IllegalArgumentException {
		final String methodName = "getFeatureVersion";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, featureID);
		}

		Version featureVersion = null;

		// The lock is the synchronized map's own mutex, so other threads' cache reads and writes
		// wait while the site registry is scanned.
		synchronized (RESTVersionUtilities.FEATUREID_VERSION_MAP) {
			ILocalSite lsite = null;
			IConfiguredSite[] sites = null;

			lsite = SiteManager.getLocalSite();
			IInstallConfiguration installConfiguration = lsite.getCurrentConfiguration();
			sites = installConfiguration.getConfiguredSites();

			boolean featureFound = false;

			siteLoop: for (IConfiguredSite site : sites) {
				if (LOGGER.isLoggable(Level.FINER)) {
					// The site URL is built only when FINER logging is on.
					String siteUrl = site.getSite().getURL().toString();
					LOGGER.logp(Level.FINER, CLASSNAME, methodName, siteUrl);
				}

				IFeatureReference[] refs = site.getFeatureReferences();

				for (IFeatureReference featureReference : refs) {
					try {
						// An exception here happens before featureFound is set, so the finally
						// block does not break and the exception propagates.
						String id = featureReference.getVersionedIdentifier().getIdentifier();

						if (featureID.equals(id)) {
							featureFound = true;
							featureVersion = getPaddedVersion(featureReference.getVersionedIdentifier().getVersion().toString());
						}
					} finally {
						/* Stop at the first match whose version was read. */
						if (featureFound && featureVersion != null) {
							// If getPaddedVersion fails for the matched feature, featureVersion
							// stays null, no break happens and the exception propagates.
							break siteLoop;
						}
					}
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, featureVersion);
		}
		// Null when no configured site lists the feature.
		return featureVersion;
	}
}
