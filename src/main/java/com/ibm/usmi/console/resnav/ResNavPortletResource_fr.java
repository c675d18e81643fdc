/*
 * Holds the French text for the keys of the base ResNavPortletResource bundle, as a
 * ListResourceBundle that ResourceBundle.getBundle selects for a French locale. The key constants
 * repeat the base class's, CONTENTS maps each one to its French string, and getContents passes
 * that table to ListResourceBundle for lookup. For example, a request for Locale.CANADA_FRENCH
 * settles on this class when no fr_CA class exists. Any key not defined here is then looked up in
 * the base bundle, whose text is English.
 */
package com.ibm.usmi.console.resnav;

import java.util.ListResourceBundle;

/**
 * <pre>
 * 
 * The ResNavPortletResource_fr contains the strings that have been externalized for
 * localization
 */
public class ResNavPortletResource_fr extends ListResourceBundle
{

    // ===================================================================================
    // Module Constants
    // ===================================================================================

    public static final String COPYRIGHT="**************************************************************** Code objet uniquement - El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'IBM 5724-C02 (C) Copyright IBM Corp. 2003 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ****************************************************************";
    
    /**
     * Fully qualified name of this class as a literal, which must be edited by hand if the class
     * is renamed or moved.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.resnav.ResNavPortletResource_fr";
        // ===================================================================================
        // The contents contains the mapping between keys and properties that
        // are defined for this locale
        // ===================================================================================

    public final static String resnav_title = "resnav_title";
    /**
     * Key strings must match the base bundle's exactly. If one differs, a lookup by the base key
     * skips this bundle and returns English text. Being compile-time constants, these values are
     * inlined into the classes that use them.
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
     * MissingResourceException for any locale resolving to either of them. Here, as in the _de,
     * _es and _it bundles, it has its own text.
     */
    public final static String resnav_mememberstask_description = "resnav_mememberstask_description";
    
    static private final Object[][] CONTENTS = { 
                     { resnav_title, "Explorateur de ressources" }
                    ,{ resnav_description, "Affiche les ressources et les groupes de votre environnement de gestion des systèmes" }

                    ,{ resnav_prefs_title, "Préférences de navigation" }
                    ,{ resnav_prefs_description, "Fournit des paramètres pour la personnalisation de la navigation dans les vues de table et de mappe topologique" }
                    
                    ,{ resnav_resnavpropertiesviewtask_title, "Propriétés" }
                    ,{ resnav_resnavpropertiesviewtask_dojo_title, "Propriétés avancées" }
                    ,{ resnav_resnavpropertiesviewtask_description, "Afficher les propriétés de la ressource" }

                    ,{ resnav_resnavvirtualizationtopologytask_title, "Topologie virtuelle" }
                    ,{ resnav_resnavvirtualizationtopologytask_description, "Afficher la topologie virtuelle de la ressource" }

                    ,{ resnav_resnavbasictopologytask_title, "Topologie de base" }
                    ,{ resnav_resnavbasictopologytask_description, "Afficher la topologie de base de la ressource" }

                    ,{ resnav_viewmemberstask_title, "Membres" }
                    ,{ resnav_viewmemberstask_description, "Afficher les membres d'un groupe" } 
                    ,{ resnav_mememberstask_description, "Afficher les membres d'une ressource" }                   
    };

/**
 * ListResourceBundle calls this once per instance, on the first lookup, and caches the map it
 * builds.
 */
public Object[][] getContents ()
{
    // Every call gets the same static array, not a copy.
    return CONTENTS;
}

}
