// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): the translated texts of an application's menu elements, by locale.
package com.ibm.tivoli.contextmenuservice.impl;

import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class NlResourcesImpl {
    private Map<Locale, ResourceBundle> bundles;

    public void loadResourceBundles(String bundleName, Map bundles) {
        this.bundles = bundles;
    }

    /** The text of the key in the locale's bundle, else its language's, else the base bundle's; else the key. */
    String text(String key, Locale locale) {
        for (Locale l : new Locale[] { locale, locale == null ? null : new Locale(locale.getLanguage()), null }) {
            ResourceBundle b = bundles == null ? null : bundles.get(l);
            if (b != null && key != null) {
                try {
                    return b.getString(key);
                } catch (MissingResourceException e) {
                    // try the next
                }
            }
        }
        return key;
    }
}
