/*
 * Offers four fixed filter criteria for RHEL security updates, one per severity level, plus a
 * localized group label. Each list getter builds the same four entries in the order critical,
 * important, moderate, low. Every entry has a localized label, a query string matching provider
 * type linux, subtype rhel and one severity, and an ordering value from "1" to "4". Only the
 * locale affects the labels; the endpoints argument is logged but otherwise unused, and the
 * default-selection getter always returns an empty list. There is no instance state, and the class
 * relies on its implicit no-argument constructor.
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
public class RHSecurityCriteriaProvider implements ICriteriaValueProvider,
		ILabelProvider {
	// ================================================================================
	// Private Data
	// ================================================================================

	private static final String CLASS = RHSecurityCriteriaProvider.class
			.getName();

	/**
	 * The logger is named by package, so it is shared with the other providers in this package;
	 * CLASS identifies this class in the records.
	 */
	private static final Logger m_logger = Logger
			.getLogger(RHSecurityCriteriaProvider.class.getPackage().getName());

	/**
	 * Severity rises in steps of ten, from critical at 10 to low at 40. A lower severity number
	 * goes with a lower ordering value, so critical 10 maps to "1" and low 40 maps to "4".
	 */
	private static final String QS_CRITICAL = "ProviderType=='linux' AND ProviderSubType=='rhel' AND DescriptorSeverity=10";

	private static final String QS_IMPORTANT = "ProviderType=='linux' AND ProviderSubType=='rhel' AND DescriptorSeverity=20";

	private static final String QS_MODERATE = "ProviderType=='linux' AND ProviderSubType=='rhel' AND DescriptorSeverity=30";

	private static final String QS_LOW = "ProviderType=='linux' AND ProviderSubType=='rhel' AND DescriptorSeverity=40";

	/**
	 * The ordering values follow the order of the add calls below, so each list comes back already
	 * in ordering-value order.
	 */
	private static final String OV_CRITICAL = "1";

	private static final String OV_IMPORTANT = "2";

	private static final String OV_MODERATE = "3";

	private static final String OV_LOW = "4";

	// ================================================================================
	// ICriteriaValueProvider Methods
	// ================================================================================

	/** {@inheritDoc} */
	@Override
	public List<CriteriaValue> getAllCriteriaValues(Locale locale)
			throws UpdateServiceException {
		final String METHOD = "getAllCriteriaValues(Locale)";
		// Checked first so that the entering record is only built when FINER logging is on.
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, locale);
		}

		// A fresh list is made on each call, so callers own it and may modify it.
		List<CriteriaValue> criterias = new ArrayList<CriteriaValue>();

		criterias.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
				"LABEL_RHEL_SECURITY_CRITICAL"), QS_CRITICAL, OV_CRITICAL));

		criterias
				.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
						"LABEL_RHEL_SECURITY_IMPORTANT"), QS_IMPORTANT,
						OV_IMPORTANT));

		criterias
				.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
						"LABEL_RHEL_SECURITY_MODERATE"), QS_MODERATE,
						OV_MODERATE));

		criterias.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
				"LABEL_RHEL_SECURITY_LOW"), QS_LOW, OV_LOW));

		if (m_logger.isLoggable(Level.FINER)) {
			// Unlike the entry record, the exit record carries the built list itself, so its
			// contents show up in FINER logs.
			m_logger.exiting(CLASS, METHOD, criterias);
		}

		return criterias;
	}

	/** {@inheritDoc} */
	@Override
	public List<CriteriaValue> getCriteriaValues(Locale locale)
			throws UpdateServiceException {
		final String METHOD = "getCriteriaValues(Locale)";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, locale);
		}

		List<CriteriaValue> criterias = new ArrayList<CriteriaValue>();

		criterias.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
				"LABEL_RHEL_SECURITY_CRITICAL"), QS_CRITICAL, OV_CRITICAL));

		criterias
				.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
						"LABEL_RHEL_SECURITY_IMPORTANT"), QS_IMPORTANT,
						OV_IMPORTANT));

		criterias
				.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
						"LABEL_RHEL_SECURITY_MODERATE"), QS_MODERATE,
						OV_MODERATE));

		criterias.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
				"LABEL_RHEL_SECURITY_LOW"), QS_LOW, OV_LOW));

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, criterias);
		}

		return criterias;
	}

	/** {@inheritDoc} */
	@Override
	public List<CriteriaValue> getCriteriaValues(
			List<IManageableComponent> endpoint, Locale locale)
			throws UpdateServiceException {
		final String METHOD = "getCriteriaValues(List<IManageableComponent>, Locale)";
		if (m_logger.isLoggable(Level.FINER)) {
			// The array packs both arguments into one record's parameters, and it is only
			// allocated when FINER is enabled.
			m_logger.entering(CLASS, METHOD, new Object[] { endpoint, locale });
		}

		List<CriteriaValue> criterias = new ArrayList<CriteriaValue>();

		// These are the same four entries as in the other getters. Endpoints play no part, so a
		// null or empty list still yields all four.
		criterias.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
				"LABEL_RHEL_SECURITY_CRITICAL"), QS_CRITICAL, OV_CRITICAL));

		criterias
				.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
						"LABEL_RHEL_SECURITY_IMPORTANT"), QS_IMPORTANT,
						OV_IMPORTANT));

		criterias
				.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
						"LABEL_RHEL_SECURITY_MODERATE"), QS_MODERATE,
						OV_MODERATE));

		criterias.add(new CriteriaValue(Utils.getLinuxResourcesString(locale,
				"LABEL_RHEL_SECURITY_LOW"), QS_LOW, OV_LOW));

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, criterias);
		}

		return criterias;
	}

	/** {@inheritDoc} */
	@Override
	public List<CriteriaValue> getCriteriaValuesForDefaultSelection(
			List<IManageableComponent> endpoints, Locale locale)
			throws UpdateServiceException {
		// Returns an empty list rather than null, newly made on each call.
		return new ArrayList<CriteriaValue>();
	}

	// ================================================================================
	// ILabelProvider Methods
	// ================================================================================

	/** {@inheritDoc} */
	@Override
	public String getLabel(Locale locale) {
		// Label for the group, using a key separate from the four severity labels.
		return Utils.getLinuxResourcesString(locale, "LABEL_RHEL_SECURITY");
	}
}
