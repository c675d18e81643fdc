/*
 * Keeps one shared product-information loader, created on first use, and exposes static helpers
 * that forward to it. The helpers fetch localized product strings by key, return product bundle
 * names, and set the product level from License. formatMessage packs several product-string
 * selectors into the 4-bit groups of an int and passes the resulting strings to MessageFormat as
 * the arguments {0}, {1}, and so on.
 */
package com.ibm.usmi.kernel.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.License;
import com.syrerio.twg.engine.OEMProductInfo;

import java.text.MessageFormat;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class BaseOEMProductInfo extends OEMProductInfo {
    private static final String PROP_FILE_PREFIX = "prodinfo.ITDProductInfo"; //$NON-NLS-1$

    private static final String DEFAULT_PROD_INFO = "prodinfo.ITDDefaultProductInfo"; //$NON-NLS-1$

    /**
     * Created on the first getDefault call and shared by all the static methods afterwards.
     */
    private static BaseOEMProductInfo default_info = null;

    /**
     * The codes 1 to 5 are the nibble values formatMessage accepts; a nibble of 0 ends the list.
     */
    public static final int PRODUCT_NAME = 1;

    public static final int FULL_PRODUCT_NAME = 2;

    public static final int PRODUCT_SERVER_NAME = 3;

    public static final int PRODUCT_USER_GUIDE_NAME = 4;

    public static final int PRODUCT_LICENSE_LABEL = 5;

    /**
     * Private, so that only getDefault creates an instance.
     */
    private BaseOEMProductInfo() {
        super(DEFAULT_PROD_INFO, PROP_FILE_PREFIX);
    }

    private static BaseOEMProductInfo getDefault() {
        // Locking the class ensures that concurrent first calls build only one instance.
        synchronized (BaseOEMProductInfo.class) {
            if (default_info == null) {
                default_info = new BaseOEMProductInfo();
            }
        }
        return default_info;
    }

    public static String getString(Locale loc, String key) {
        return getDefault().loadString(loc, key);
    }

    public static String getString(Locale loc, String key, int product_id, int OEM_id,
            int function_id) {
        return getDefault().loadString(loc, key, product_id, OEM_id, function_id);
    }

    public static String getProductName(Locale loc) {
        return getString(loc, "ProductName"); //$NON-NLS-1$
    }

    public static String getFullProductName(Locale loc) {
        return getString(loc, "FullProductName"); //$NON-NLS-1$
    }

    public static String getProductServerName(Locale loc) {
        return getString(loc, "ProductServerName"); //$NON-NLS-1$
    }

    public static String getProductUserGuideName(Locale loc) {
        return getString(loc, "UserGuideName"); //$NON-NLS-1$
    }

    public static String getProductLicenseLabel(Locale loc) {
        return getString(loc, "ProductLicenseLabel"); //$NON-NLS-1$
    }

    public static String getProductBundleName(int product_id, int OEM_id, int function_id) {
        return getDefault().getBundleNameForProduct(product_id, OEM_id, function_id);
    }

    public static String getProductBundleName() {
        return getDefault().getBundleNameForProduct();
    }

    public static void updateProductInfo() {
        // Sets the level with a first argument of 1, plus the OEM id and functionality level that
        // License reports.
        getDefault().setProductInfoLevel(1,
                License.getPrimaryProductOEMID(),
                License.getPrimaryProductFunctionalityLevel());
    }

    public static String formatMessage(Locale loc, String source, int flag) {
        // Returns null, not the source, when the source is empty or no selector is given.
        if (source == null || source.length() == 0 || flag == 0) {
            return null;
        }

        // each 4-bit nibble of flag selects one product string, lowest nibble first
        int[] flags = new int[10];
        int parmcount = 0;
        boolean valid;
        // Decoding stops at the first zero nibble, so any selectors above it are ignored. For
        // example, 0x21 yields {1, 2}, but 0x201 yields only {1}. The >>> shift fills with zeros,
        // so even a negative flag ends after at most eight nibbles, within the ten-slot array.
        do {
            flags[parmcount] = flag & 0xf;
            valid = (flags[parmcount] != 0);
            if (valid) {
                parmcount++;
                flag >>>= 4;
            }
        } while (valid);

        String[] parms = new String[parmcount];
        for (int i = 0; i < parmcount; i++) {
            switch (flags[i]) {
            case PRODUCT_NAME:
                parms[i] = getProductName(loc);
                break;
            case FULL_PRODUCT_NAME:
                parms[i] = getFullProductName(loc);
                break;
            case PRODUCT_SERVER_NAME:
                parms[i] = getProductServerName(loc);
                break;
            case PRODUCT_USER_GUIDE_NAME:
                parms[i] = getProductUserGuideName(loc);
                break;
            case PRODUCT_LICENSE_LABEL:
                parms[i] = getProductLicenseLabel(loc);
                break;
            default:
                // Nibble values 6 to 15 become an empty string, so their placeholder still
                // formats.
                parms[i] = ""; //$NON-NLS-1$
            }
        }
        // MessageFormat applies its own quoting, so a single quote in source has to be doubled to
        // appear in the output.
        return MessageFormat.format(source, parms);
    }
}
