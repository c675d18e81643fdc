package com.ibm.usmi.services.template.util;

import com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponentFactory;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <p>
 * The manageable component factory class of the Template service.
 * <p>
 * 
 * @see com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponentFactory
 */
public class TemplateManageableComponentFactory extends DefaultManageableComponentFactory {
    // The name of the resource file for this service.
    private static final String RESOURCE_FILE = "com.ibm.usmi.services.template.resources.TemplateResources";

    // ***********************************************************************************

    /**
     * Gets the localized string for the key; the key itself if none is found.
     * 
     * @param locale the locale in which the string is to be retrieved
     * @param key the message key
     * @return the localized string corresponding to key
     */
    @Override
    public String getString(Locale locale, String key) {
        // Null key or locale skips the lookup and returns key unchanged, including a null key.
        String returnValue = key;

        try {
            if ((key != null) && (locale != null)) {
                // Same bundle name as TemplateStringFetcher, so both classes read the same
                // strings.
                ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_FILE, locale);
                returnValue = bundle.getString(key);
            }
        } catch (MissingResourceException mre) {
            // A missing bundle or key falls back to the key, not an error.
            return returnValue;
        }

        return returnValue;
    }
}
