/*
 * Offers two fixed filter criteria for RHEL non-security updates, bug fixes and enhancements, plus
 * a localized group label. Each list getter builds the same two entries in the same order. Every
 * entry has a localized label, a query string on provider type linux, subtype rhel and one
 * severity, and an ordering value. The endpoints argument is logged but not used, so results
 * depend only on the locale, and the default-selection getter always returns an empty list. No
 * instance state is kept.
 */
package com.ibm.director.updates.linuxtreenode;

import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RedHatCriteriaProvider implements ICriteriaValueProvider,
		ILabelProvider {
	// ================================================================================
	// Private Data
	// ================================================================================

	private static final String CLASS = RedHatCriteriaProvider.class.getName();

	/**
	 * Shares the package-named logger with the sibling providers; CLASS tags the records with this
	 * class.
	 */
	private static final Logger m_logger = Logger
			.getLogger(RedHatCriteriaProvider.class.getPackage().getName());

	/**
	 * Bug fixes match severity 40 and enhancements match severity 50.
	 */
	private static final String QS_BUGFIX = "ProviderType=='linux' AND ProviderSubType=='rhel' AND DescriptorSeverity=40";

	private static final String QS_ENHANCEMENT = "ProviderType=='linux' AND ProviderSubType=='rhel' AND DescriptorSeverity=50";

	/**
	 * Bug fixes come first with "1" and enhancements second with "2", the same order in which the
	 * getters add them.
	 */
	private static final String OV_BUGFIX = "1";

	private static final String OV_ENHANCEMENT = "2";

	// ================================================================================
	// ICriteriaValueProvider Methods
	// ================================================================================

	/** {@inheritDoc} */
	@Override
	public List<CriteriaValue> getAllCriteriaValues(Locale locale)
			throws UpdateServiceException {
		final String METHOD = "getAllCriteriaValues(Locale)";
		// Guarded so that nothing is logged or built unless FINER is enabled.
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, locale);
		}

		// A newly built list per call, whose two entries are each label, query string, ordering
		// value.
		List<CriteriaValue> criteria = new ArrayList<CriteriaValue>();
		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
				"LABEL_RHEL_BUGFIXES"), QS_BUGFIX, OV_BUGFIX));

		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
				"LABEL_RHEL_ENHANCEMENTS"), QS_ENHANCEMENT, OV_ENHANCEMENT));

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, criteria);
		}

		return criteria;
	}

	/** {@inheritDoc} */
	@Override
	public List<CriteriaValue> getCriteriaValues(Locale locale)
			throws UpdateServiceException {
		final String METHOD = "getCriteriaValues(Locale)";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, locale);
		}

		List<CriteriaValue> criteria = new ArrayList<CriteriaValue>();
		// Identical to getAllCriteriaValues, so a change to either criterion must be made in all
		// three list getters.
		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
				"LABEL_RHEL_BUGFIXES"), QS_BUGFIX, OV_BUGFIX));

		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
				"LABEL_RHEL_ENHANCEMENTS"), QS_ENHANCEMENT, OV_ENHANCEMENT));

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, criteria);
		}

		return criteria;
	}

	/** {@inheritDoc} */
	@Override
	public List<CriteriaValue> getCriteriaValues(
			List<IManageableComponent> endpoints, Locale locale)
			throws UpdateServiceException {
		final String METHOD = "getCriteriaValues(List<IManageableComponent>, Locale)";
		if (m_logger.isLoggable(Level.FINER)) {
			// The Object array lets both arguments appear in one entering record.
			m_logger.entering(CLASS, METHOD, new Object[] { endpoints, locale });
		}

		List<CriteriaValue> criteria = new ArrayList<CriteriaValue>();
		// Endpoints are not read, so a null or empty list still gives both criteria.
		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
				"LABEL_RHEL_BUGFIXES"), QS_BUGFIX, OV_BUGFIX));

		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
				"LABEL_RHEL_ENHANCEMENTS"), QS_ENHANCEMENT, OV_ENHANCEMENT));

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, criteria);
		}

		return criteria;
	}

	/** {@inheritDoc} */
	@Override
	public List<CriteriaValue> getCriteriaValuesForDefaultSelection(
			List<IManageableComponent> endpoints, Locale locale)
			throws UpdateServiceException {
		// Empty and non-null, newly made on each call.
		return new ArrayList<CriteriaValue>();
	}

	// ================================================================================
	// ILabelProvider Methods
	// ================================================================================

	/** {@inheritDoc} */
	@Override
	public String getLabel(Locale locale) {
		// Group label with its own key, distinct from the two criterion labels.
		return Utils.getLinuxResourcesString(locale, "LABEL_RHEL");
	}
}
