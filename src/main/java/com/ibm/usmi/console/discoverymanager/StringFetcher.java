package com.ibm.usmi.console.discoverymanager;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

/**
 * A utility wrapper used to read localized strings from the DiscoveryManagerResources bundle. 
 *
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class StringFetcher {

    /**
     * The name is taken from the class itself, so renaming or moving DiscoveryManagerResources
     * keeps this reference in step.
     */
    private final static String RESOURCE_BUNDLE = com.ibm.usmi.console.discoverymanager.DiscoveryManagerResources.class.getName();
        
    /**
     * Returns the resource bundle used by this class
     */
    public static String getBundle() {
return RESOURCE_BUNDLE;
}

    /** 
     * Retrieves the value for the key from the resource bundle.
     */
    public static String getString(String key) {
// This class's own class loader is passed, so the bundle is searched from the loader that loaded
// this package.
return BaseLocalizedStringFetcher.getString(StringFetcher.class.getClassLoader(), key, RESOURCE_BUNDLE, getLocale(), (Object[])null, key);
}

    /** 
     * Retrieves the value for the key from the resource bundle for the 
     * locale loc.
     */
    public static String getString(String key, java.util.Locale loc) {
return BaseLocalizedStringFetcher.getString(StringFetcher.class.getClassLoader(), key, RESOURCE_BUNDLE, loc, (Object[])null, key);
}

    /**
     * Retrieves the value for the key from the resource bundle,
     * formatted with the params passed in.
     */
    public static String getString(String key, Object... params) {
// A call such as getString(key, locale) binds to the Locale overload, not to this varargs one. A
// Locale meant as a format parameter has to go through getString(key, loc, params).
return BaseLocalizedStringFetcher.getString(StringFetcher.class.getClassLoader(), key, RESOURCE_BUNDLE, getLocale(), params, key);
}

    /**
     * Retrieves the value for the key from the resource bundle for the
     * locale loc, formatted with the params passed in.
     */
    public static String getString(String key, java.util.Locale loc, Object... params) {
return BaseLocalizedStringFetcher.getString(StringFetcher.class.getClassLoader(), key, RESOURCE_BUNDLE, loc, params, key);
}

    /**
     * Retrieves the requester's locale from the ThreadContext(). If one does not exist, then
     * return the default locale.
     */
    public static java.util.Locale getLocale() {
// Falls back to the JVM default locale only when no thread context is bound. A context's locale is
// returned as is.
IThreadContext ctxt = ThreadContextService.getCurrent();
return ((ctxt != null)? ctxt.getLocale() : java.util.Locale.getDefault());
}

}
