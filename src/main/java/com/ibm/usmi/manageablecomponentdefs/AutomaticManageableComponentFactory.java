/*
 * Extends the default manageable component factory so that text lookups return the given id
 * unchanged, whatever the locale.
 */
package com.ibm.usmi.manageablecomponentdefs;

import com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponentFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Subclass of DefaultManageableComponentFactory.
 */
public class AutomaticManageableComponentFactory
        extends DefaultManageableComponentFactory
{
    private static final String LOGGER = "com.ibm.usmi.manageablecomponentdefs";
    /**
     * Static, so one locale-to-bundle map is shared by every instance, and the synchronized
     * wrapper serializes each single get or put across threads.
     */
    private static Map<Locale, ResourceBundle> bundleMap = Collections.synchronizedMap(new HashMap<Locale, ResourceBundle>());

    // Returns the id itself rather than a localized text.
	public String getString(Locale locale, String id) {
        // The locale is ignored, so every locale gets the same string, and a null id comes back as
        // null.
        return id;
    }

}
