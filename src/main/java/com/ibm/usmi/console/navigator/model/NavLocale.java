package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.Collator;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.Locale;

public class NavLocale {

    
    /**
     * The last locale and its collator are cached in statics shared by every thread.
     */
    private static Locale locale = null;
    private static Collator collator = null;

    /**
     * Private to restrict instantiation.
     */
    private NavLocale() {
        //nothing to do
    }
    
    /**
     * Get the current locale.
     * 
     * @return Locale for the current thread.
     */
    public static Locale current() {
        return ThreadContextService.getLocale();
    }
    
    /**
     * Get the collator for the current locale.
     * 
     * @return Collator for the current thread.
     */
    public static synchronized Collator getCollator() {
        Locale current = current();
        // check if we haven't created a collator or if the locale has changed
        if (null == collator || !locale.equals(current)) {
            locale = current;
            collator = Collator.getInstance(locale);
        }
        try {
            return (Collator) collator.clone();
        } catch (CloneNotSupportedException e) {
            return Collator.getInstance(locale);
        }
    }

}
