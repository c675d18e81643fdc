/*
 * Holds the German text for the keys of the base ResNavPortletResource bundle, as a
 * ListResourceBundle that ResourceBundle.getBundle picks for a German locale. The key constants
 * repeat the base class's, CONTENTS maps each one to its German string, and getContents passes
 * that table to ListResourceBundle for lookup. For example, when no _de_DE class exists, a request
 * for Locale.GERMANY settles on this class. The base bundle is its parent, so any key not defined
 * here resolves to the base bundle's English text.
 */
package com.ibm.usmi.console.resnav;

import java.util.ListResourceBundle;

/**
 * <pre>
 * 
 * The ResNavPortletResource_de contains the strings that have been externalized for
 * localization
 */
public class ResNavPortletResource_de extends ListResourceBundle
{

    // ===================================================================================
    // Module Constants
    // ===================================================================================

    public static final String COPYRIGHT="**************************************************************** OCO Source Materials (Quellcodematerial) Lizenziertes Material - Eigentum von IBM 5724-C02 (C) Copyright IBM Corp. 2003 Alle Rechte vorbehalten. ****************************************************************";
    
    /**
     * Fully qualified name of this class as a literal, which must be edited by hand if the class
     * is renamed or moved.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.resnav.ResNavPortletResource_de";
        // ===================================================================================
        // The contents contains the mapping between keys and properties that
        // are defined for this locale
        // ===================================================================================

    public final static String resnav_title = "resnav_title";
    /**
     * Key strings must match the base bundle's exactly. If one differs, a lookup by the base key
     * skips this bundle and returns the English text instead.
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
     * The base and _en bundles do not define this key, so getString on it throws
     * MissingResourceException for any locale that resolves to one of them. Here, as in the _es,
     * _fr and _it bundles, it has its own text.
     */
    public final static String resnav_mememberstask_description = "resnav_mememberstask_description";
    
    /**
     * Rows are {key, text} pairs that are loaded into a map. Their order does not matter, a
     * repeated key keeps its later text, and a null key or value makes the first lookup throw
     * NullPointerException.
     */
    static private final Object[][] CONTENTS = { 
                     { resnav_title, "Ressourcenexplorer" }
                    ,{ resnav_description, "Zeigt Ressourcen und Gruppen in Ihrer Systemmanagementumgebung an" }

                    ,{ resnav_prefs_title, "Navigationsvorgaben" }
                    ,{ resnav_prefs_description, "Stellt Einstellungen zum Anpassen der Navigation in Tabellen- und Topologiezuordnungsansichten bereit" }
                    
                    ,{ resnav_resnavpropertiesviewtask_title, "Eigenschaften" }
                    ,{ resnav_resnavpropertiesviewtask_dojo_title, "Erweiterte Eigenschaften" }
                    ,{ resnav_resnavpropertiesviewtask_description, "Eigenschaften der Ressource anzeigen" }

                    ,{ resnav_resnavvirtualizationtopologytask_title, "Virtuelle Topologie" }
                    ,{ resnav_resnavvirtualizationtopologytask_description, "Virtuelle Topologie der Ressource anzeigen" }

                    ,{ resnav_resnavbasictopologytask_title, "Basistopologie" }
                    ,{ resnav_resnavbasictopologytask_description, "Basistopologie der Ressource anzeigen" }

                    ,{ resnav_viewmemberstask_title, "Mitglieder" }
                    ,{ resnav_viewmemberstask_description, "Mitglieder einer Gruppe anzeigen" } 
                    ,{ resnav_mememberstask_description, "Mitglieder einer Ressource anzeigen" }                   
    };

/**
 * ListResourceBundle calls this once per instance, on the first lookup, and caches the map it
 * builds from the result.
 */
public Object[][] getContents ()
{
    // The same static array, not a copy, goes to every caller.
    return CONTENTS;
}

}
