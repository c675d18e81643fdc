/*
 * Holds the English text for the keys of the base ResNavPortletResource bundle, as the
 * ListResourceBundle that ResourceBundle.getBundle picks for an English locale, with the base
 * bundle as its parent. Its key constants and strings match the base class's one for one, so an
 * English request gets the same text whether the lookup stops here or reaches the base bundle.
 * getContents passes the CONTENTS table to ListResourceBundle, which builds its lookup map from
 * it.
 */
package com.ibm.usmi.console.resnav;

import java.util.ListResourceBundle;

/**
 * <pre>
 * 
 * The ResNavPortletResource_en contains the strings that have been externalized for
 * localization
 */
public class ResNavPortletResource_en extends ListResourceBundle
{

    // ===================================================================================
    // Module Constants
    // ===================================================================================

    public static final String COPYRIGHT="**************************************************************** OCO Source Materials Licensed Materials - Property of IBM 5724-C02 (C) Copyright IBM Corp. 2003 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ****************************************************************";
    
    /**
     * Fully qualified class name as a plain literal, which goes stale on a rename or move unless
     * edited.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.resnav.ResNavPortletResource_en";
        // ===================================================================================
        // The contents contains the mapping between keys and properties that
        // are defined for this locale
        // ===================================================================================

    public final static String resnav_title = "resnav_title";
    /**
     * Key values equal their constant names and must match the base bundle's exactly. As
     * compile-time constants they are inlined into the classes that use them, and those classes
     * need recompiling if a value changes.
     */
    public final static String resnav_description = "resnav_description";

    public final static String resnav_prefs_title = "resnav_prefs_title";
    public final static String resnav_prefs_description = "resnav_prefs_description";

    public final static String resnav_resnavpropertiesviewtask_title = "resnav_resnavpropertiesviewtask_title";
    public final static String resnav_resnavpropertiesviewtask_dojo_title = "resnav_resnavpropertiesviewtask_dojo_title";
    public final static String resnav_resnavpropertiesviewtask_description = "resnav_resnavpropertiesviewtask_description";

    public final static String resnav_resnavvirtualizationtopologytask_title = "resnav_resnavvirtualizationtopologytask_title";
    public final static String resnav_resnavvirtualizationtopologytask_description = "resnav_resnavvirtualizationtopologytask_description";

    public final static String resnav_resnavbasictopologytask_title = "resnav_resnavbasictopologytask_title";
    public final static String resnav_resnavbasictopologytask_description = "resnav_resnavbasictopologytask_description";

    public final static String resnav_viewmemberstask_title = "resnav_viewmemberstask_title";
    /**
     * Neither this bundle nor the base bundle defines resnav_mememberstask_description, which the
     * German, Spanish, French and Italian bundles do. getString on that key therefore throws
     * MissingResourceException for English locales.
     */
    public final static String resnav_viewmemberstask_description = "resnav_viewmemberstask_description";
    
    /**
     * Each {key, text} row goes into a map, so order is irrelevant, a repeated key keeps its later
     * text, and a null key or value throws NullPointerException at the first lookup.
     */
    static private final Object[][] CONTENTS = { 
                     { resnav_title, "Resource Explorer" }
                    ,{ resnav_description, "Displays resources and groups in your systems-management environment" }

                    ,{ resnav_prefs_title, "Navigation Preferences" }
                    ,{ resnav_prefs_description, "Provides settings for customizing navigation in table and topology map views" }
                    
                    ,{ resnav_resnavpropertiesviewtask_title, "Properties" }
                    ,{ resnav_resnavpropertiesviewtask_dojo_title, "Advanced Properties" }
                    ,{ resnav_resnavpropertiesviewtask_description, "Display the properties of the resource" }

                    ,{ resnav_resnavvirtualizationtopologytask_title, "Virtual Topology" }
                    ,{ resnav_resnavvirtualizationtopologytask_description, "Display the virtual topology of the resource" }

                    ,{ resnav_resnavbasictopologytask_title, "Basic Topology" }
                    ,{ resnav_resnavbasictopologytask_description, "Display the basic topology of the resource" }

                    ,{ resnav_viewmemberstask_title, "Members" }
                    ,{ resnav_viewmemberstask_description, "Display the members of a group" }                    
    };

/**
 * ListResourceBundle calls this once per instance, on the first lookup, and then caches the map.
 */
public Object[][] getContents ()
{
    // Returns the shared static array itself, not a copy.
    return CONTENTS;
}

}
