package com.ibm.usmi.console.group_mgmt_ui;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

@Copyright("\n\n" + "Licensed Materials - Property of Acme Systems\n\n" + "(C) Copyright Acme Systems 2005, 2011 All Rights"
        + " Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class GroupMgmtStringFetcher {

    /**
     * Read once when this class is initialised. BUNDLE is not final, so changes made to it after
     * that point are not seen here.
     */
    private static final String RESOURCE_BUNDLE = GroupMgmtConstants.BUNDLE;

    /** return RESOURCE_BUNDLE
     * @return the resource bundle name
     */
    public static String getBundle() {
        return RESOURCE_BUNDLE;
    }

    /**
     * Retrieve a String value.
     * 
     * @param key String resource key
     * @param loc Locale to be used for the resource bundle
     * @return String resource value
     */
    public static String getString(String key, Locale loc) {
        // The cast passes a null parameter array instead of an array holding one null element.
        return getString(key, loc, (Object[]) null);
    }

    /**
     * Retrieve a parameterized String value.
     * 
     * @param key String resource key
     * @param loc Locale to be used for the resource bundle
     * @param params Object parameter value replacements
     * @return String resource value
     */
    public static String getString(String key, Locale loc, Object... params) {
        return BaseLocalizedStringFetcher.getString(GroupMgmtStringFetcher.class.getClassLoader(), key,
                RESOURCE_BUNDLE, loc, params, key);
    }
}
