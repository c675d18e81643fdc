/*
 * Supplies the Director version choices used as update-acquisition criteria, plus the localized
 * label for that criterion. Each version becomes a CriteriaValue whose query string compares
 * TargetProductVersion with the version's value. The endpoint-free call returns one value per
 * DirectorVersion constant. The endpoint-based calls gather the versions each endpoint reports,
 * skip any that are not DirectorVersion, remove duplicates and sort them. A static test set,
 * shared by all instances, overrides both getCriteriaValues methods whenever it is non-empty.
 */
package com.ibm.director.updates.director.acquisition;

import com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.DirectorVersion;
import com.ibm.usmi.services.updates.common.ProductVersionIfc;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.util.DirectorAcquisitionUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DirectorVersionCriteriaProvider implements ICriteriaValueProvider,
                                                        ILabelProvider
{
	/********************************************
	 * MEMBER VARIABLES
	 ********************************************/
	private static final String CLASS = DirectorVersionCriteriaProvider.class.getName();
	/**
	 * The logger is named after the package rather than the class, so package-level logging
	 * configuration governs it.
	 */
	private static final Logger m_logger = Logger.getLogger(DirectorVersionCriteriaProvider.class.getPackage().getName());

	/**
	 * Static, so it is shared by every instance in the JVM; while non-empty it replaces the
	 * computed result of both getCriteriaValues methods, and as a HashSet it drops duplicates and
	 * keeps no order.
	 */
	private static final Set<CriteriaValue> TEST_ENDPOINT_SUPPORTED_CRITERIAVALUES = new HashSet<CriteriaValue>();

	// ///////////// JUNIT HELPER METHODS //////////////
	public static void testClearEndpointSupportedCriteriaValues()
	{
		// Emptying the set switches both getCriteriaValues methods back to their normal computed
		// results.
		TEST_ENDPOINT_SUPPORTED_CRITERIAVALUES.clear();
	}

	public static void testAddEndpointSupportedCriteriaVersions(CriteriaValue... criteriaValues)
	{
		// Null or empty varargs are rejected; values from repeated calls accumulate rather than
		// replace each other.
		if (criteriaValues == null || criteriaValues.length == 0)
		{
			throw new IllegalArgumentException("criteriaValues == null || criteriaValues == 0");
		}
		TEST_ENDPOINT_SUPPORTED_CRITERIAVALUES.addAll(Arrays.asList(criteriaValues));
	}


	// ///////////// ICriteriaValueProvider IMPLEMENTATION //////////////
	/*
	 * (non-Javadoc)
	 * @see
	 * com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider#getAllCriteriaValues(java.util.Locale)
	 */
	@Override
	public List<CriteriaValue> getAllCriteriaValues(Locale locale) throws UpdateServiceException
	{
		final String METHOD = "getAllCriteriaValues(Locale)";

		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD);
		}

		// Delegates to getCriteriaValues(Locale), so the test override applies here as well.
		List<CriteriaValue> values = getCriteriaValues(locale);

		m_logger.exiting(CLASS, METHOD);
		return values;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider#getCriteriaValues(java.util.Locale)
	 */
	@Override
	public List<CriteriaValue> getCriteriaValues(Locale locale) throws UpdateServiceException
	{
		final String METHOD = "getCriteriaValues(Locale)";

		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD);
		}

		// JUNIT ONLY; do not have to localize strings
		if (!TEST_ENDPOINT_SUPPORTED_CRITERIAVALUES.isEmpty())
		{
			if (m_logger.isLoggable(Level.WARNING))
			{
				m_logger.logp(Level.WARNING,
				              CLASS,
				              METHOD,
				              "Using Junit CriteriaValue override...");
			}
			// A new list is returned, so callers cannot change the shared set through it; its
			// order follows HashSet iteration.
			return new ArrayList<CriteriaValue>(TEST_ENDPOINT_SUPPORTED_CRITERIAVALUES);
		}

		List<CriteriaValue> values = new ArrayList<CriteriaValue>();
		// Lists every DirectorVersion constant in values() order, whatever the endpoints actually
		// run.
		for (DirectorVersion version : DirectorVersion.values())
		{
			values.add(getCriteriaValue(version));
		}

		m_logger.exiting(CLASS, METHOD);
		return values;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider#getCriteriaValues(java.util.List,
	 * java.util.Locale)
	 */
	@Override
	public List<CriteriaValue> getCriteriaValues(List<IManageableComponent> endpoints,
	                                             Locale locale) throws UpdateServiceException
	{
		final String METHOD = "getCriteriaValues(List<IManageableComponent>, Locale)";

		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD);
		}

		// JUNIT ONLY; do not have to localize strings
		if (!TEST_ENDPOINT_SUPPORTED_CRITERIAVALUES.isEmpty())
		{
			if (m_logger.isLoggable(Level.WARNING))
			{
				m_logger.logp(Level.WARNING,
				              CLASS,
				              METHOD,
				              "Using Junit CriteriaValue override...");
			}
			return new ArrayList<CriteriaValue>(TEST_ENDPOINT_SUPPORTED_CRITERIAVALUES);
		}

		// A set, so a version reported by several endpoints appears only once in the result.
		Set<DirectorVersion> versions = new HashSet<DirectorVersion>();

		for (IManageableComponent endpoint : endpoints)
		{
			// One endpoint may report several product versions.
			Set<ProductVersionIfc> productVersions = DirectorAcquisitionUtilities.getEndpointVersions(endpoint);

			for (ProductVersionIfc productVersion : productVersions)
			{
				// Versions of any other ProductVersionIfc type are logged and left out of the
				// result.
				if (!(productVersion instanceof DirectorVersion))
				{
					if (m_logger.isLoggable(Level.WARNING))
					{
						m_logger.logp(Level.WARNING,
						              CLASS,
						              METHOD,
						              "'productVersion' is not type 'DirectorVersion'. Skipping...");
					}
					continue;
				}
				versions.add((DirectorVersion) productVersion);
			}

			// break early
			if (versions.size() == DirectorVersion.values().length)
			{
				break;
			}
		}

		List<DirectorVersion> sortedVersions = new LinkedList<DirectorVersion>(versions);
		// Sorting by natural order makes the result deterministic despite the HashSet; an empty
		// endpoint list gives an empty result.
		Collections.sort(sortedVersions);

		List<CriteriaValue> values = new LinkedList<CriteriaValue>();
		for (DirectorVersion version : sortedVersions)
		{
			values.add(getCriteriaValue(version));
		}

		m_logger.exiting(CLASS, METHOD);
		return values;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider#getCriteriaValuesForDefaultSelection
	 * (java.util.List, java.util.Locale)
	 */
	@Override
	public List<CriteriaValue> getCriteriaValuesForDefaultSelection(List<IManageableComponent> endpoints,
	                                                                Locale locale)
	                                                                              throws UpdateServiceException
	{
		final String METHOD = "getCriteriaValuesForDefaultSelection(List<IManageableComponent>, Locale)";

		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD);
		}

		// The default selection is exactly the set of versions found on the given endpoints.
		List<CriteriaValue> values = getCriteriaValues(endpoints, locale);

		m_logger.exiting(CLASS, METHOD);
		return values;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.extensions.ILabelProvider#getLabel(java.util.Locale)
	 */
	@Override
	public String getLabel(Locale locale)
	{
		Locale tlocale = locale;
		// A null locale falls back to the server's default locale.
		if (tlocale == null)
		{
			tlocale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
		}

		// The label key is looked up in the named resource bundle, loaded through the class loader
		// of DirectorAcquisitionResources.
		return UpdateStringFetcher.getString(DirectorAcquisitionResources.class.getClassLoader(),
		                                     "LABEL_DIRECTOR_VERSION",
		                                     "com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources",
		                                     tlocale);
	}

	// convenience method
	public static CriteriaValue getCriteriaValue(DirectorVersion version)
	                                                                     throws UpdateServiceException
	{
		// Builds the display text, a query string and the raw value, all derived from one version.
		return new CriteriaValue(version.getDisplayValue(),
		                         getQueryString(version.getValue()),
		                         version.getValue());
	}

	// convenience method
	public static String getQueryString(String directorVersion)
	{
		// For a version value of "6.2" this yields TargetProductVersion == '6.2'; the value is
		// inserted as given.
		return "TargetProductVersion"
		       + " == '"
		       + directorVersion
		       + "'";
	}
}
