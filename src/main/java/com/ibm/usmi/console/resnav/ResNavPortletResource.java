/*
 * Supplies the default English titles and descriptions for a console view of resources and groups,
 * its preferences and its tasks, as a java.util.ListResourceBundle under the base name
 * com.ibm.usmi.console.resnav.ResNavPortletResource. Each public constant names a key. CONTENTS
 * pairs every key with its text, and getContents hands that table to ListResourceBundle, which
 * builds a lookup map from it on first use. Classes with the same base name plus a language suffix
 * get this bundle as their parent, so any key they do not define is looked up here.
 */
package com.ibm.usmi.console.resnav;

import java.util.ListResourceBundle;

/**
 * <pre>
 * 
 * The ResNavPortletResource contains the strings that have been externalized for
 * localization
 */
public class ResNavPortletResource extends ListResourceBundle
{

    // ===================================================================================
    // Module Constants
    // ===================================================================================

    public static final String COPYRIGHT="**************************************************************** OCO Source Materials Licensed Materials - Property of IBM 5724-C02 (C) Copyright IBM Corp. 2003 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ****************************************************************";
    
    /**
     * Equals this class's fully qualified name as a plain literal, so renaming or moving the class
     * needs this string edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.resnav.ResNavPortletResource";
        // ===================================================================================
        // The contents contains the mapping between keys and properties that
        // are defined for this locale
        // ===================================================================================

    public final static String resnav_title = "resnav_title";
    /**
     * Every key's value equals the constant's own name, and locale bundles must repeat the exact
     * string for parent fallback to reach this entry. As compile-time constants these values are
     * inlined into the classes that use them, and those classes need recompiling after a change.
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
    public final static String resnav_viewmemberstask_description = "resnav_viewmemberstask_description";

    /**
     * Each row is a {key, text} pair. In the map built from it, row order has no effect, a
     * repeated key keeps its later text, and a null key or value makes the first lookup throw
     * NullPointerException.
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
 * ListResourceBundle calls this once per bundle instance, at the first key lookup, and then caches
 * the resulting map.
 */
public Object[][] getContents ()
{
    // Hands back the one static array itself, not a copy, to every call.
    return CONTENTS;
}

}
