/*
 * Wraps one acquisition extension's configuration element, reading its attributes and creating
 * executable extensions from it. The constructor stores the element, reads the id, and creates the
 * endpoint filter and label provider. It then calls the getters and instance factories once, so a
 * malformed element fails at construction, and any Throwable there is rethrown as a
 * RuntimeException. The four boolean flags are fixed at construction. The string getters and
 * create methods read the element again on every call. Criteria references and criteria configs
 * are added from outside, and the criteria value methods gather the values these nested objects
 * return, references first, then configs.
 */
package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Class that stores the data contained within an acquisition extension. This
 * class's getNewProviderInstance() method bridges the gap to the actual
 * implementation of the IAcquisitionProvider named by the extension.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public final class AcquisitionProviderConfig implements
		IAcquisitionProviderConfig {
	static final String copyright = "(C) Copyright Examplesoft 2006, 2010.";

	static final String CLASS = AcquisitionProviderConfig.class.getName();

	// Get our package level logger.
	@FFDC_OMIT
	private static Logger m_logger = Logger
			.getLogger(AcquisitionProviderConfig.class.getPackage().getName());

	/**
	 * Only getCriteriaValuesCommon uses this, to tell appliance endpoints apart; it is set once
	 * here and not reassigned in this class.
	 */
	private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

	// The attributes of this Acquisition configuration.
	protected String m_id = null;

	@FFDC_OMIT
	protected IEndpointFilter m_filter = null;

	@FFDC_OMIT
	protected ILabelProvider m_labelProvider = null;

	/** List of nested acquisition criteria extension references */
	@FFDC_OMIT
	protected final List<AcquisitionCriteriaExtensionReference> m_acqCriteriaExtRefList = new ArrayList<AcquisitionCriteriaExtensionReference>();

	/** List of nested criteria configurations */
	@FFDC_OMIT
	protected final List<CriteriaConfig> m_criteriaConfigsList = new ArrayList<CriteriaConfig>();

	// Mapping from parameter name to the config element holding its value
	@FFDC_OMIT
	protected HashMap<String, IConfigurationElement> m_parameters = new HashMap<String, IConfigurationElement>();

	// The configuration element that was used to create this
	// AcquisitionProviderConfig.
	@FFDC_OMIT
	protected IConfigurationElement m_configElement = null;

	/**
	 * Set by the constructor from the useDescriptorGen attribute or, when that is absent, derived
	 * from whether descriptorGenExtId is non-blank.
	 */
	protected boolean m_useDescriptorGen = false;

	/**
	 * Keeps false when the ignoreMissingSdd attribute is absent.
	 */
	protected boolean m_ignoreMissingSdd = false;

	/**
	 * Keeps true when the downloadUpdateRequisites attribute is absent; the value "false" turns it
	 * off.
	 */
	protected boolean m_downloadUpdateRequisites = true;

	/**
	 * Keeps true when the attribute is absent. Boolean.parseBoolean gives false for anything but a
	 * case-insensitive "true", so a value such as "yes" turns it off.
	 */
	protected boolean m_useCriteriaOpOR = true;

	/**
	 * Constructs an AcquisitionProviderConfig instance based on the specified
	 * Configuration Element. Validates all of the data within the Config
	 * Element.
	 * 
	 * @param configElement
	 * @throws RuntimeException
	 *             , if constructor fails for any reason
	 */
	public AcquisitionProviderConfig(final IConfigurationElement configElement) {
		final String METHOD = "AcquisitionProviderConfig";

		if (m_logger.isLoggable(Level.FINE))
			m_logger.entering(CLASS, METHOD);

		// Must be stored first, because every getter and factory called below reads its attributes
		// through m_configElement.
		m_configElement = configElement;

		// Everything thrown inside, including the null-check RuntimeExceptions below, is caught at
		// the end and rethrown with "Bundle registration failed". The inner message survives only
		// as the Throwable's toString text.
		try {
			m_id = configElement.getAttribute("id");

			if (getId() == null)
				throw new RuntimeException(
						"An unexpected error was detected in AcquisitionProviderConfig constructor.  getId() == null");

			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "getId() = " + getId());

			// endpoint filter
			m_filter = (IEndpointFilter) configElement
					.createExecutableExtension("endpointFilter");

			// A missing or unloadable endpointFilter class makes createExecutableExtension throw
			// CoreException, which the outer catch wraps like this null case.
			if (getFilter() == null)
				throw new RuntimeException(
						"An unexpected error was detected in AcquisitionProviderConfig constructor.  getFilter() == null");

			// label provider
			m_labelProvider = (ILabelProvider) configElement
					.createExecutableExtension("labelProvider");

			// Tests the label provider by asking for a label in the default server locale.
			// getLabel returns null both when the provider throws and when it yields null, so
			// either case aborts construction.
			if (getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE) == null)
				throw new RuntimeException(
						"An unexpected error was detected in AcquisitionProviderConfig constructor.  getLabel() == null");

			// acquisition provider instance
			if (getNewProviderInstance() == null)
				throw new RuntimeException(
						"An unexpected error was detected in AcquisitionProviderConfig constructor.  getNewProviderInstance() == null");

			// post-acquisition provider instance (optional attribute)
			if (getPostAcquisitionProviderClassName() != null
					&& getNewPostAcquisitionProviderInstance() == null)
				throw new RuntimeException(
						"An unexpected error was detected in AcquisitionProviderConfig constructor. getNewPostAcquisitionProviderInstance() == null");

			// Update requisite filter instance (optional attribute)
			if (getRequisiteUpdateFilterClassName() != null
					&& getNewRequisiteUpdateFilterInstance() == null)
				throw new RuntimeException(
						"An unexpected error was detected in AcquisitionProviderConfig constructor.  getNewRequisiteUpdateFilterInstance() == null");

			// provider type
			if (getProviderType() == null)
				throw new RuntimeException(
						"An unexpected error was detected in AcquisitionProviderConfig constructor.  getProviderType() == null");

			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "getProviderType() = "
						+ getProviderType());

			// provider subtypes
			if (getProviderSubtypes() == null || getProviderSubtypes().isEmpty())
				throw new RuntimeException(
						"An unexpected error was detected in AcquisitionProviderConfig constructor.  getProviderSubtypes() returns null or empty list");

			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "getProviderSubtypes() = "
						+ getProviderSubtypes());

			// purposes to hide
			getHiddenPurposes();

			// options task ID
			getOptionsTaskId();
			// Read once so it can be logged and then reused below to derive the useDescriptorGen
			// default.
			String descriptorGenExtId = getDescriptorGenExtId();

			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"getDescriptorGenExtId() = " + descriptorGenExtId);

			String useDescriptorGen = m_configElement
					.getAttribute("useDescriptorGen");

			// An explicit attribute wins over the derived default. For example, descriptorGenExtId
			// "gen1" together with useDescriptorGen "false" gives false.
			if (useDescriptorGen != null) {
				m_useDescriptorGen = Boolean.parseBoolean(useDescriptorGen.trim());
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"useDescriptorGen (specified) = " + m_useDescriptorGen);
			} else {
				// An id made only of whitespace counts as absent, so the default stays false.
				if (descriptorGenExtId != null && !descriptorGenExtId.trim().equals("")) {
					m_useDescriptorGen = true;
				} else {
					m_useDescriptorGen = false;
				}
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"useDescriptorGen (default) = " + m_useDescriptorGen);
			}

			String ignoreMissingSdd = m_configElement
					.getAttribute("ignoreMissingSdd");
			// As with the other flags, the value is trimmed first, so " true " parses as true.
			if (ignoreMissingSdd != null) {
				m_ignoreMissingSdd = Boolean.parseBoolean(ignoreMissingSdd.trim());
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"ignoreMissingSdd (specified) = " + m_ignoreMissingSdd);
			} else {
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"ignoreMissingSdd (default) = " + m_ignoreMissingSdd);
			}

			String downloadUpdateRequisites = m_configElement
					.getAttribute("downloadUpdateRequisites");
			if (downloadUpdateRequisites != null) {
				m_downloadUpdateRequisites = Boolean.parseBoolean(downloadUpdateRequisites
						.trim());
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"downloadUpdateRequisites (specified) = "
									+ m_downloadUpdateRequisites);
			} else {
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"downloadUpdateRequisites (default) = "
									+ m_downloadUpdateRequisites);
			}

			String useCriteriaOpOR = m_configElement
					.getAttribute("useCriteriaOpOR");
			if (useCriteriaOpOR != null) {
				m_useCriteriaOpOR = Boolean.parseBoolean(useCriteriaOpOR.trim());
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"useCriteriaOpOR (specified) = " + m_useCriteriaOpOR);
			} else {
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"useCriteriaOpOR (default) = " + m_useCriteriaOpOR);
			}

			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"Successfully loaded acquisition element with ID: " + m_id);
		} catch (Throwable e) {
			throw new RuntimeException(
					"An unexpected exception occurred in AcquisitionProviderConfig constructor.  Bundle registration failed. Throwable: "
							+ e);
		}

		m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * @return unique String ID of this acquisition configuration
	 */
	@Override
	public String getId() {
		return m_id;
	}

	/**
	 * @param locale
	 *            Locale
	 * @return the String label associated with the provider that will be used in
	 *         the UI.
	 */
	@Override
	public String getLabel(final Locale locale) {
		final String METHOD = "getLabel";

		// Any Throwable from the provider is logged as SEVERE and then falls through to the
		// warning and the null return, the same as when no provider is set.
		try {
			if (m_labelProvider != null) {
				return m_labelProvider.getLabel(locale);
			}
		} catch (Throwable e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"Got Throwable while invoking ILabelProvider for acquisition config with ID: "
							+ m_id + ". Throwable: " + e);
		}

		if (m_logger.isLoggable(Level.WARNING))
			m_logger.logp(Level.WARNING, CLASS, METHOD,
					"Could not get label for an Acquisition Extension");

		return null;
	}

	/**
	 * @param endpoint
	 * @return boolean, whether or not the provider associated with this
	 *         acquisition config supports this endpoint.
	 */
	@Override
	public boolean isSupportsEndpoint(final IManageableComponent endpoint) {
		final String METHOD = "isSupportsEndpoint";
		// The null branch accepts every endpoint. After a successful constructor m_filter cannot
		// be null, because the constructor rejects that.
		if (m_filter != null) {
			try {
				return m_filter.accept(endpoint);
			} catch (Throwable e) {
				// A filter that throws is treated as rejecting the endpoint, so one failing filter
				// cannot abort the caller's loop over endpoints.
				String msg = "IEndpointFilter.accept(IManageableComponent endpoint) threw an Exception. Defaulting to 'endpoint not accepted'. acqConfigId='"
						+ m_id + "'. Throwable: ";
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
				return false;
			}
		}
		return true;
	}

	public String getProviderClassName() {
		return m_configElement.getAttribute("class");
	}

	/**
	 * Each call creates a fresh provider from the "class" attribute. A CoreException reaches the
	 * caller, unlike the post-acquisition and requisite-filter factories, which log and return
	 * null.
	 */
	public IAcquisitionProvider getNewProviderInstance() throws CoreException {
		IAcquisitionProvider acqProvider = (IAcquisitionProvider) m_configElement
				.createExecutableExtension("class");
		return acqProvider;
	}

	public String getPostAcquisitionProviderClassName() {
		return m_configElement
				.getAttribute("postAcquisitionProvider");
	}

	public IPostAcquisitionProvider getNewPostAcquisitionProviderInstance() {
		final String METHOD = "getNewPostAcquisitionProviderInstance";

		String classname = getPostAcquisitionProviderClassName();
		// An empty class name is treated like a missing attribute and returns null without trying
		// to create anything.
		if (classname != null && !classname.equals("")) {
			IPostAcquisitionProvider postAcquisitionProvider = null;
			try {
				postAcquisitionProvider = (IPostAcquisitionProvider) m_configElement
						.createExecutableExtension("postAcquisitionProvider");
			} catch (Throwable e) {
				String msg = "Got Throwable while instantiating IPostAcquisitionProvider. "
						+ "classname='" + classname + "' acqConfigId='" + m_id + "'.";
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
			}
			// null at this point means creation failed and the failure has already been logged as
			// SEVERE.
			return postAcquisitionProvider;
		} else {
			// assert: classname is null or empty
			return null;
		}
	}

	public String getRequisiteUpdateFilterClassName() {
		return m_configElement
				.getAttribute("requisiteUpdateFilter");
	}

	public IRequisiteUpdateFilter getNewRequisiteUpdateFilterInstance() {
		final String METHOD = "getNewRequisiteUpdateFilterInstance";

		String classname = getRequisiteUpdateFilterClassName();
		// As in the post-acquisition factory, an empty or missing name gives null, and a failed
		// creation is logged and also gives null.
		if (classname != null && !classname.equals("")) {
			IRequisiteUpdateFilter requisiteUpdateFilter = null;
			try {
				requisiteUpdateFilter = (IRequisiteUpdateFilter) m_configElement
						.createExecutableExtension("requisiteUpdateFilter");
			} catch (Throwable e) {
				String msg = "Got Throwable while instantiating IRequisiteUpdateFilter. "
						+ "classname='" + classname + "' acqConfigId='" + m_id + "'.";
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
			}
			return requisiteUpdateFilter;
		} else {
			// assert: classname is null or empty
			return null;
		}
	}

	public IEndpointFilter getFilter() {
		return m_filter;
	}

	public ILabelProvider getLabelProvider() {
		return m_labelProvider;
	}

	public void addAcquisitionCriteriaExtReference(
			final AcquisitionCriteriaExtensionReference acqCriteriaExtRef) {
		// No null or duplicate check is made. Insertion order decides where this reference's
		// values appear in the criteria value lists.
		m_acqCriteriaExtRefList.add(acqCriteriaExtRef);
	}

	@Override
	public List<AcquisitionCriteriaExtensionReference> getAcquisitionCriteriaExtReferenceList() {
		// Returns a new list, so callers can reorder or add without touching the internal list,
		// but the elements are the same objects.
		List<AcquisitionCriteriaExtensionReference> acqCriteriaExtRefsList = new ArrayList<AcquisitionCriteriaExtensionReference>();
		for (AcquisitionCriteriaExtensionReference acqCriteriaExtRef : m_acqCriteriaExtRefList) {
			acqCriteriaExtRefsList.add(acqCriteriaExtRef);
		}
		return acqCriteriaExtRefsList;
	}

	public void addCriteriaConfig(final CriteriaConfig criteriaConfig) {
		m_criteriaConfigsList.add(criteriaConfig);
	}

	@Override
	public List<CriteriaConfig> getCriteriaConfigsList() {
		// A new list each call. The CriteriaConfig objects themselves are shared with this config.
		List<CriteriaConfig> criteriaConfigsList = new ArrayList<CriteriaConfig>();
		for (CriteriaConfig criteriaConfig : m_criteriaConfigsList) {
			criteriaConfigsList.add(criteriaConfig);
		}
		return criteriaConfigsList;
	}

	public void addParameter(String parmName, IConfigurationElement element) {
		// A later add with the same name replaces the earlier element.
		m_parameters.put(parmName, element);
	}

	public String getParameterString(String parmName) {
		IConfigurationElement element = ((m_parameters
				.get(parmName)));
		// An unknown parameter name and an element without a value attribute both give null.
		if (element == null)
			return null;
		return element.getAttribute("value");
	}

	public Object getParameterClassInstance(String parmName) throws CoreException {
		IConfigurationElement element = ((m_parameters
				.get(parmName)));
		if (element == null)
			return null;
		// Each call asks the element to create the object named by its value attribute again, and
		// any CoreException propagates.
		return element
				.createExecutableExtension("value");
	}

	public boolean isSupportsProviderSubtype(final String providerSubtype) {
		// A null or blank subtype never matches. Otherwise matching uses List.contains, so it is
		// exact and case-sensitive.
		if (providerSubtype == null || providerSubtype.trim().equals("")) {
			return false;
		}
		// Re-reads and re-splits the attribute on every call. A blank attribute makes this throw
		// RuntimeException instead of returning false.
		List<String> subtypeList = getProviderSubtypes();

		if (subtypeList == null || subtypeList.size() == 0) {
			return false;
		}

		return subtypeList.contains(providerSubtype);
	}

	@Override
	public String getProviderType() {
		return m_configElement.getAttribute("providerType");
	}

	@Override
	public List<String> getProviderSubtypes() {
		String subtype = m_configElement
				.getAttribute("providerSubtype");
		// Splits on commas, swallowing spaces around them and runs of commas, so "a , b,,c" gives
		// [a, b, c]. Spaces at the very start or end of the value stay, since the pattern needs a
		// comma. A blank value, or one made only of commas, gives no subtype and throws. A missing
		// attribute makes split throw NullPointerException, which the constructor wraps.
		String[] output = subtype.split("\\s*,+\\s*,*\\s*");
		if (output.length == 0 || UpdateServicesUtilities.isBlank(subtype)) {
			throw new RuntimeException("The supplied providerSubtype attribute '"
					+ subtype + "' for extension '" + m_id + "' is invalid.");
		}

		// Arrays.asList gives a fixed-size list over a fresh array, so callers cannot add or
		// remove subtypes.
		return Arrays.asList(output);
	}

	@Override
	public List<String> getHiddenPurposes() {
		String purpose = m_configElement
				.getAttribute("excludePurpose");

		// Unlike providerSubtype, a missing excludePurpose is allowed and yields null, meaning no
		// purposes are hidden.
		if (purpose == null) {
			return null;
		} else {
			// Same splitting as the subtypes: "a, b" gives [a, b], while "," splits to an empty
			// array and throws below.
			String[] output = purpose.split("\\s*,+\\s*,*\\s*");
			if (output.length == 0) {
				throw new RuntimeException("The supplied excludePurpose attribute '"
						+ purpose + "' for extension '" + m_id + "' is invalid.");
			}
			return Arrays.asList(output);
		}
	}

	@Override
	public String getOptionsTaskId() {
		return m_configElement.getAttribute("optionsTask");
	}

	@Override
	public String getDescriptorGenExtId() {
		return m_configElement
				.getAttribute("descriptorGenExtId");
	}

	@Override
	public boolean isUseDescriptorGen() {
		return m_useDescriptorGen;
	}

	@Override
	public boolean isIgnoreMissingSdd() {
		return m_ignoreMissingSdd;
	}

	@Override
	public boolean isDownloadUpdateRequisites() {
		return m_downloadUpdateRequisites;
	}

	@Override
	public boolean isUseCriteriaOpOR() {
		return m_useCriteriaOpOR;
	}

	@Override
	public List<CriteriaValue> getAllCriteriaValues(final Locale locale)
			throws UpdateServiceException {
		// Values are simply concatenated, reference values first, then config values, and
		// duplicates are kept. This differs from getCriteriaValuesCommon, which removes
		// duplicates.
		List<CriteriaValue> criteriaValues = new ArrayList<CriteriaValue>();
		for (AcquisitionCriteriaExtensionReference acqCriteriaExtRef : m_acqCriteriaExtRefList) {
			criteriaValues.addAll(acqCriteriaExtRef.getAllCriteriaValues(locale));
		}
		for (CriteriaConfig criteriaConfig : m_criteriaConfigsList) {
			criteriaValues.addAll(criteriaConfig.getAllCriteriaValues(locale));
		}

		return criteriaValues;
	}

	@Override
	public List<CriteriaValue> getCriteriaValues(final Locale locale)
			throws UpdateServiceException {
		// Same order and duplicate handling as getAllCriteriaValues, but it calls
		// getCriteriaValues on each nested object.
		List<CriteriaValue> criteriaValues = new ArrayList<CriteriaValue>();
		for (AcquisitionCriteriaExtensionReference acqCriteriaExtRef : m_acqCriteriaExtRefList) {
			criteriaValues.addAll(acqCriteriaExtRef.getCriteriaValues(locale));
		}
		for (CriteriaConfig criteriaConfig : m_criteriaConfigsList) {
			criteriaValues.addAll(criteriaConfig.getCriteriaValues(locale));
		}
		return criteriaValues;
	}

	@Override
	public List<CriteriaValue> getCriteriaValues(
			final List<IManageableComponent> endpoints, final Locale locale)
			throws UpdateServiceException {
		// false makes the common helper call getCriteriaValues on each nested object.
		return getCriteriaValuesCommon(endpoints, locale, false);
	}

	@Override
	public List<CriteriaValue> getCriteriaValuesForDefaultSelection(
			final List<IManageableComponent> endpoints, final Locale locale)
			throws UpdateServiceException {
		// true makes the common helper call getCriteriaValuesForDefaultSelection on each nested
		// object.
		return getCriteriaValuesCommon(endpoints, locale, true);
	}

	// Helper method for the 2 public endpoint-based criteria value methods
	// that do essentially the same thing.
	public List<CriteriaValue> getCriteriaValuesCommon(
			final List<IManageableComponent> endpoints, final Locale locale,
			final boolean forDefaultSelection) throws UpdateServiceException {
		final String METHOD = "getCriteriaValuesCommon()";
		// The HashSet drops values that equal ones already gathered from other nested sources,
		// using CriteriaValue equality. The order of the returned list is therefore not defined.
		Set<CriteriaValue> criteriaValueSet = new HashSet<CriteriaValue>();
		List<IManageableComponent> supportedEndpoints = new ArrayList<IManageableComponent>();
		for (IManageableComponent endpoint : endpoints) {
			boolean isApplianceEndpoint = false;
			try {
				// When the appliance check throws ResourceCachingException, the failure is logged
				// and the endpoint is treated as not an appliance, so it is kept.
				isApplianceEndpoint = m_endpointUtilities.isAppliance(endpoint);
			} catch (ResourceCachingException e) {
				String name = UpdateServicesUtilities.getDisplayName(endpoint);
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"Got ResourceCachingException examining endpoint '" + name
								+ "'. ResourceCachingException: " + e.getMessage(), e);
			}

			// Appliance endpoints are only handled by the appliance provider type
			if (isApplianceEndpoint
					&& !"DirectorAppliance"
							.equals(getProviderType())) {
				// For example, an appliance endpoint is skipped when the provider type is anything
				// other than "DirectorAppliance" and kept when it matches. Non-appliance endpoints
				// are always kept.
				continue;
			}

			supportedEndpoints.add(endpoint);
		}

		// Only the endpoints that passed the appliance check are passed here, once. An empty
		// endpoints list returns an empty list, and a null list throws NullPointerException.
		if (!supportedEndpoints.isEmpty()) {
			for (AcquisitionCriteriaExtensionReference acqCriteriaExtRef : m_acqCriteriaExtRefList) {
				if (forDefaultSelection) {
					criteriaValueSet.addAll(acqCriteriaExtRef
							.getCriteriaValuesForDefaultSelection(supportedEndpoints, locale));
				} else {
					criteriaValueSet.addAll(acqCriteriaExtRef.getCriteriaValues(
							supportedEndpoints, locale));
				}
			}
			for (CriteriaConfig criteriaConfig : m_criteriaConfigsList) {
				if (forDefaultSelection) {
					criteriaValueSet.addAll(criteriaConfig
							.getCriteriaValuesForDefaultSelection(supportedEndpoints, locale));
				} else {
					criteriaValueSet.addAll(criteriaConfig.getCriteriaValues(supportedEndpoints,
							locale));
				}
			}
		}

		// Both branches return a new ArrayList that the caller may modify.
		if (criteriaValueSet.isEmpty()) {
			return new ArrayList<CriteriaValue>();
		}
		return new ArrayList<CriteriaValue>(criteriaValueSet);
	}
}
