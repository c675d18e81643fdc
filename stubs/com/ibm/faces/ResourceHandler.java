// Stand-in for com.ibm.faces.ResourceHandler of the JSF widget library of the web console (no
// registry serves it): the library's messages, and message lookup in a bundle.
package com.ibm.faces;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;

public class ResourceHandler {

    private static final Object[][] MESSAGES = {
        { "NoScriptCollectorFoundError", "The component must be placed inside a script collector (hx:scriptCollector)." },
    };

    /** The library's messages (in English, whatever the view's locale). */
    public static ResourceBundle getBundle(FacesContext context) {
        return new ListResourceBundle() {
            @Override
            protected Object[][] getContents() {
                return MESSAGES;
            }
        };
    }

    /** The message for the key, or the key itself when the bundle lacks it. */
    public static String getString(ResourceBundle bundle, String key) {
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
