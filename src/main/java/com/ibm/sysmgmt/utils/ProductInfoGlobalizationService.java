package com.ibm.sysmgmt.utils;

import java.util.Locale;

import com.ibm.usmi.utils.LocalizedStringFetcher;

/**
 * The product's names and texts (FULL_PRODUCT_NAME, SHORT_PRODUCT_NAME, ...) in the reader's
 * locale, from the resource bundle {@link #BUNDLE}. A key that the bundle lacks is returned as
 * it is.
 */
public final class ProductInfoGlobalizationService {

    public static final String BUNDLE = "com.ibm.sysmgmt.utils.ProductInfoResources";

    private ProductInfoGlobalizationService() {
    }

    public static String getString(String key, Locale locale) {
        return LocalizedStringFetcher.getString(key, BUNDLE, locale != null ? locale : Locale.getDefault(), key);
    }
}
