package com.ibm.tivoli.rest;

import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.LocalizedStringFetcher;

import java.util.Locale;

/**
 * Gets the REST messages, in the default locale, from the RestMRI bundles.
 */
public class RestStringFetcher {

    /** The base name under which ResourceBundle finds RestMRI_sl and its siblings. */
    private static final String RESOURCE_BUNDLE = "com.ibm.tivoli.rest.RestMRI";

    /** The message for key with args filled in; the key itself where no bundle holds it. */
    public static String getString(String key, Object[] args) {
        return LocalizedStringFetcher.getString(key, RESOURCE_BUNDLE, Locale.getDefault(), args, key);
    }

    /** The message for key with args filled in, under key as its id. */
    public static LocalizedMessage getLocalizedMessage(String key, Object[] args) {
        return new LocalizedMessage(key, RESOURCE_BUNDLE, args, Locale.getDefault());
    }
}
