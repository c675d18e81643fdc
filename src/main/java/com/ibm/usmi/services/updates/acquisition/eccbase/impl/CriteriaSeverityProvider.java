/*
 * Supplies a fixed list of severity choices for update criteria, each pairing a localized label
 * with a "(Severity==N)" filter expression and the raw value N. All four list methods return that
 * same set, built fresh on each call, and ignore any endpoints passed in. getLabel returns the
 * localized name of the severity criterion itself. Labels are looked up through the bundle
 * activator's class loader from two different resource bundles.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.impl;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Criteria value provider for update severity.
 * 
 * This implementation is dependent on the OrderContext data definition.
 * The severity values used are 10, 30, 50 and 100.
 *
 */
@SuppressWarnings("restriction")
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CriteriaSeverityProvider 
        implements ICriteriaValueProvider, ILabelProvider {
    
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * Delegates to getCriteriaValues(Locale), so it adds no values beyond that list.
     */
    @Override
    public List<CriteriaValue> getAllCriteriaValues(Locale locale)
    throws UpdateServiceException {
        
        return getCriteriaValues(locale);
    }

    /**
     * Returns a list of all Severity filters supported by 
     * this Provider implementation.
     */
    @Override
    public List<CriteriaValue> getCriteriaValues(Locale locale)
    throws UpdateServiceException {
        // A new list is built on each call, so a caller may change the list it gets without
        // affecting later calls.
        List<CriteriaValue> m_values;
        
        m_values = new ArrayList<CriteriaValue>();

        // Set all available Severity available
        m_values.add(new CriteriaValue(getString("LABEL_ENUM_SEVERITY_CRITICAL",
                locale), getQueryString("10"), "10"));
        // The High entry carries the same value, 10, and the same query string as Critical, so the
        // list holds five labels over four distinct values, in the order 10, 10, 30, 50, 100.
        m_values.add(new CriteriaValue(getString("LABEL_ENUM_SEVERITY_HIGH", 
                locale), getQueryString("10"), "10"));
        m_values.add(new CriteriaValue(getString("LABEL_ENUM_SEVERITY_MEDIUM", 
                locale), getQueryString("30"), "30"));
        m_values.add(new CriteriaValue(getString("LABEL_ENUM_SEVERITY_LOW",
                locale), getQueryString("50"), "50"));
        m_values.add(new CriteriaValue(getString("LABEL_ENUM_SEVERITY_NONE",
                locale), getQueryString("100"), "100"));

        
        return m_values;
    }

    /**
     * The endpoints are ignored, so every endpoint set gets the full severity list.
     */
    @Override
    public List<CriteriaValue> getCriteriaValues(
            List<IManageableComponent> endpoints, Locale locale) throws UpdateServiceException {
        return getCriteriaValues(locale);
    }

    /**
     * The default selection is also the full list; the endpoints are not consulted.
     */
    @Override
    public List<CriteriaValue> getCriteriaValuesForDefaultSelection(
            List<IManageableComponent> endpoints, Locale locale)
            throws UpdateServiceException {
        return getCriteriaValues(locale);
        
    }

    @Override
    public String getLabel(Locale locale) {
        // The criterion label comes from the acquisition base resource bundle, unlike the value
        // labels from getString, which come from the update service bundle.
        String returnValue = UpdateStringFetcher.getString(
				MgrUpdatesServerBundleActivator.getDefault().getClass()
						.getClassLoader(), "LABEL_SEVERITY",
				"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", locale);
		return returnValue;
    }

    /**
     * Resolves a value-label key such as LABEL_ENUM_SEVERITY_LOW for the given locale from the
     * update service resource bundle.
     */
    private static String getString(String key, Locale loc) {
        String returnValue = UpdateStringFetcher.getString(
                MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), key,
                "com.ibm.usmi.services.updates.mri.UpdateServiceResources", loc);
        return returnValue;
    }
        
    
    /**
     * Builds the filter expression matching the given severity value.
     */
    private String getQueryString(String orderValue){
            // For example, "30" gives "(Severity==30)"; the value goes in as given, with no
            // quoting.
            return "(Severity==" + orderValue + ")";
    }
}
