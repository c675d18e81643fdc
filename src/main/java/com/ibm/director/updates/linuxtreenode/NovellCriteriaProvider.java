/*
 * Offers three fixed filter criteria for SLES updates, plus a localized label for the group as a
 * whole. Each criterion pairs a localized label with a query string over provider type, subtype
 * and severity, and with an ordering value. The three list-returning getters build identical lists
 * in the same order: recommended, optional, security. None of them reads its endpoints argument,
 * so the result depends only on the locale. The default-selection getter always returns an empty
 * list, and the only shared state is the static logger and constants.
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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class NovellCriteriaProvider implements ICriteriaValueProvider, ILabelProvider
{
    // ================================================================================
    // Private Data
    // ================================================================================

    private static final String CLASS = NovellCriteriaProvider.class.getName();

    /**
     * Named after the package rather than the class, so every class in this package that does the
     * same gets the same logger. CLASS is passed separately so that entering and exiting records
     * still name this class.
     */
    private static final Logger m_logger = Logger.getLogger(NovellCriteriaProvider.class.getPackage().getName());

    /**
     * Each query string selects SLES updates of one severity: 50 here, 30 for recommended and 10
     * for security.
     */
    private static final String QS_OPTIONAL = "(ProviderType='linux' AND ProviderSubType='sles' AND DescriptorSeverity=50)";

    private static final String QS_RECOMMENDED = "(ProviderType='linux' AND ProviderSubType='sles' AND DescriptorSeverity=30)";

    private static final String QS_SECURITY = "(ProviderType='linux' AND ProviderSubType='sles' AND DescriptorSeverity=10)";

    /**
     * Ordering values are strings, not numbers. Recommended is "1", optional "2" and security "3",
     * which matches the order in which the getters add them.
     */
    private static final String OV_OPTIONAL = "2";

    private static final String OV_RECOMMENDED = "1";

    private static final String OV_SECURITY = "3";

    // ================================================================================
    // ICriteriaValueProvider Methods
    // ================================================================================

    public NovellCriteriaProvider()
    {
    }

    /** {@inheritDoc} */
    @Override
	public List<CriteriaValue> getAllCriteriaValues(Locale locale) throws UpdateServiceException
    {
        final String METHOD = "getAllCriteriaValues(Locale)";
        // The guard keeps the entering call from running when FINER is disabled, since entering
        // and exiting write their records at FINER.
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, locale);
        }

        // A new list per call means a caller can change the result without affecting later calls.
        List<CriteriaValue> criteria = new ArrayList<CriteriaValue>();

		// Each entry is label, query string, ordering value. A change to one criterion must be
		// repeated in all three getters, because they build the same list.
		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(
				locale, "LABEL_NOVELL_RECOMMENDED"), QS_RECOMMENDED,
				OV_RECOMMENDED));

		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(
				locale, "LABEL_NOVELL_OPTIONAL"), QS_OPTIONAL,
				OV_OPTIONAL));

		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(
				locale, "LABEL_NOVELL_SECURITY"), QS_SECURITY,
				OV_SECURITY));

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, locale);
        }

        return criteria;
    }

    /** {@inheritDoc} */
    @Override
	public List<CriteriaValue> getCriteriaValues(Locale locale) throws UpdateServiceException
    {
        final String METHOD = "getCriteriaValues(Locale)";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, locale);
        }

        List<CriteriaValue> criteria = new ArrayList<CriteriaValue>();

		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(
				locale, "LABEL_NOVELL_RECOMMENDED"), QS_RECOMMENDED,
				OV_RECOMMENDED));

		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(
				locale, "LABEL_NOVELL_OPTIONAL"), QS_OPTIONAL,
				OV_OPTIONAL));

		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(
				locale, "LABEL_NOVELL_SECURITY"), QS_SECURITY,
				OV_SECURITY));

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, locale);
        }

        return criteria;
    }

    /** {@inheritDoc} */
    @Override
	public List<CriteriaValue> getCriteriaValues(List<IManageableComponent> endpoints, Locale locale)
        throws UpdateServiceException
    {
        // Endpoints are ignored, so an empty or null list gives the same three criteria as the
        // locale-only overload.
        final String METHOD = "getCriteriaValues(List<IManageableComponent>, Locale)";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, locale);
        }

        List<CriteriaValue> criteria = new ArrayList<CriteriaValue>();

		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(
				locale, "LABEL_NOVELL_RECOMMENDED"), QS_RECOMMENDED,
				OV_RECOMMENDED));

		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(
				locale, "LABEL_NOVELL_OPTIONAL"), QS_OPTIONAL,
				OV_OPTIONAL));

		criteria.add(new CriteriaValue(Utils.getLinuxResourcesString(
				locale, "LABEL_NOVELL_SECURITY"), QS_SECURITY,
				OV_SECURITY));

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, locale);
        }

        return criteria;
    }

	/** {@inheritDoc} */
	@Override
	public List<CriteriaValue> getCriteriaValuesForDefaultSelection(
			List<IManageableComponent> endpoints, Locale locale)
			throws UpdateServiceException {
		// Returns a fresh empty list, not null, so callers can iterate over it or add to it
		// without a null check.
		return new ArrayList<CriteriaValue>();
	}

	// ================================================================================
	// ILabelProvider Methods
	// ================================================================================

	/** {@inheritDoc} */
	@Override
	public String getLabel(Locale locale) {
		// The group label uses its own key, distinct from the three criterion labels.
		return Utils.getLinuxResourcesString(locale, "LABEL_NOVELL");
	}
}
