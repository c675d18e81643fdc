package com.ibm.sysmgmt.utils;

import java.util.Locale;

/** The product's branded texts and settings. */
public final class BrandingService {

    private static final BrandingService s_instance = new BrandingService();

    private BrandingService() {
    }

    public static BrandingService getInstance() {
        return s_instance;
    }

    /** The branded text of the key in the locale; see {@link ProductInfoGlobalizationService}. */
    public String getGlobalizedString(Locale locale, String key) {
        return ProductInfoGlobalizationService.getString(key, locale);
    }

    /** Whether the server runs under a partner's brand: the setting "com.ibm.sysmgmt.branding.oem" is "true". */
    public boolean isOEMEnv() {
        return Boolean.parseBoolean(getProperty("com.ibm.sysmgmt.branding.oem"));
    }

    /** The path of the branded image of that name: the setting "com.ibm.sysmgmt.branding.image.NAME", or the name. */
    public String getImagePath(String name) {
        return PropertiesHandler.getProperty("com.ibm.sysmgmt.branding.image." + name, name);
    }

    /** A branding setting, from the server's settings. */
    public String getProperty(String key) {
        return PropertiesHandler.getProperty(key);
    }
}
