/*
 * Builds a fixed list of five update-severity criteria values, ordered critical, high, medium, low
 * and none. Each value pairs a localized label with a query string of the form "Severity==n" and
 * an order value n from 0 to 4. Every list-returning method delegates to getCriteriaValues(Locale)
 * and ignores any endpoints. The default-selection variant keeps only the first three entries.
 * Labels come from the UpdateServiceResources bundle, loaded through the class loader of the
 * bundle activator's default instance.
 */
package com.ibm.usmi.services.updates.acquisition.impl;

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
 * Provides the update severity criteria values (critical through none).
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor.\n\n\n")
public final class CommonSeverityCriteriaProvider implements ICriteriaValueProvider,
        ILabelProvider {
    static final String copyright = "(C) Copyright Example Vendor 2006, 2010.";

    public CommonSeverityCriteriaProvider() {
    }

    @Override
    public List<CriteriaValue> getAllCriteriaValues(Locale locale)
            throws UpdateServiceException {
        return getCriteriaValues(locale);
    }

    @Override
    public List<CriteriaValue> getCriteriaValues(Locale locale)
            throws UpdateServiceException {
        // The list is rebuilt on every call. The order of the adds below fixes the list order, and
        // getCriteriaValuesForDefaultSelection relies on that order.
        List<CriteriaValue> values = new ArrayList<CriteriaValue>();
        String orderValue = null;
        // orderValue serves as both the order value and the operand of the query string, so the
        // critical entry gets order "0" and query "Severity==0".
        orderValue = String.valueOf(0);
        values.add(new CriteriaValue(getString("LABEL_ENUM_SEVERITY_CRITICAL",
                locale), getQueryString(orderValue), orderValue));
        orderValue = String.valueOf(1);
        values.add(new CriteriaValue(getString("LABEL_ENUM_SEVERITY_HIGH",
                locale), getQueryString(orderValue), orderValue));
        orderValue = String.valueOf(2);
        values.add(new CriteriaValue(getString("LABEL_ENUM_SEVERITY_MEDIUM",
                locale), getQueryString(orderValue), orderValue));
        orderValue = String.valueOf(3);
        values.add(new CriteriaValue(getString("LABEL_ENUM_SEVERITY_LOW",
                locale), getQueryString(orderValue), orderValue));
        orderValue = String.valueOf(4);
        values.add(new CriteriaValue(getString("LABEL_ENUM_SEVERITY_NONE",
                locale), getQueryString(orderValue), orderValue));

        return values;
    }

    @Override
    public List<CriteriaValue> getCriteriaValues(List<IManageableComponent> endpoints,
            Locale locale) throws UpdateServiceException {
        // The endpoints are not consulted, so every endpoint list yields the same five values.
        return getCriteriaValues(locale);
    }

    @Override
    public List<CriteriaValue> getCriteriaValuesForDefaultSelection(List<IManageableComponent> endpoints,
                                                                    Locale locale) throws UpdateServiceException {
        // subList(0, 3) keeps indices 0, 1 and 2, which are critical, high and medium. It returns
        // a view backed by the freshly built list, and it depends on getCriteriaValues adding at
        // least three entries in this order.
        return getCriteriaValues(locale).subList(0, 3);
    }

    @Override
    public String getLabel(Locale locale) {
        return getString("UPDATE_SEVERITY", locale);
    }

    protected static String getString(String key, Locale loc) {
        // Looks up the key for the given locale. If getDefault() returned null, the getClass()
        // call would throw NullPointerException.
        String returnValue = UpdateStringFetcher.getString(
                MgrUpdatesServerBundleActivator.getDefault().getClass()
                        .getClassLoader(), key,
                "com.ibm.usmi.services.updates.mri.UpdateServiceResources", loc);
        return returnValue;
    }

    protected String getQueryString(String orderValue) {
        // For orderValue "3" this yields "Severity==3".
        return "Severity==" + orderValue;
    }
}
