/*
 * Holds the Italian text for the keys of the base ResNavPortletResource bundle, as a
 * ListResourceBundle that ResourceBundle.getBundle selects for an Italian locale. The key
 * constants repeat the base class's, CONTENTS maps each one to its Italian string, and getContents
 * passes that table to ListResourceBundle for lookup. For example, a request for Locale.ITALY
 * settles on this class when no it_IT class exists. Any key not defined here is then looked up in
 * the base bundle, whose text is English.
 */
package com.ibm.usmi.console.resnav;

import java.util.ListResourceBundle;

/**
 * <pre>
 * 
 * The ResNavPortletResource_it contains the strings that have been externalized for
 * localization
 */
public class ResNavPortletResource_it extends ListResourceBundle
{

    // ===================================================================================
    // Module Constants
    // ===================================================================================

    public static final String COPYRIGHT="**************************************************************** Materiali originali OCO Materiali su licenza - Propriet\u00e0 di IBM 5724-C02 (C) Copyright IBM Corp. 2003 Tutti i diritti riservati. Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp. ****************************************************************";
    
    /**
     * Fully qualified name of this class as a literal, which must be edited by hand if the class
     * is renamed or moved.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.resnav.ResNavPortletResource_it";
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
     * _es and _fr bundles, it has its own text.
     */
    public final static String resnav_mememberstask_description = "resnav_mememberstask_description";
    
    static private final Object[][] CONTENTS = { 
                     { resnav_title, "Esplora risorse" }
                    ,{ resnav_description, "Visualizza le risorse e i gruppi nell'ambiente di gestione dei sistemi" }

                    ,{ resnav_prefs_title, "Preferenze navigazione" }
                    ,{ resnav_prefs_description, "Fornisce le impostazioni per la personalizzazione della navigazione nelle viste della mappa della tabella e della topologia" }
                    
                    ,{ resnav_resnavpropertiesviewtask_title, "Proprietà" }
                    ,{ resnav_resnavpropertiesviewtask_dojo_title, "Proprietà avanzate" }
                    ,{ resnav_resnavpropertiesviewtask_description, "Visualizza le proprietà della risorsa" }

                    ,{ resnav_resnavvirtualizationtopologytask_title, "Topologia virtuale" }
                    ,{ resnav_resnavvirtualizationtopologytask_description, "Visualizza la topologia virtuale della risorsa" }

                    ,{ resnav_resnavbasictopologytask_title, "Topologia di base" }
                    ,{ resnav_resnavbasictopologytask_description, "Visualizza la topologia di base della risorsa" }

                    ,{ resnav_viewmemberstask_title, "Membri" }
                    ,{ resnav_viewmemberstask_description, "Visualizza i membri di un gruppo" } 
                    ,{ resnav_mememberstask_description, "Visualizza i membri di una risorsa" }                   
    };

/**
 * ListResourceBundle calls this once per instance, on the first lookup, and caches the map it
 * builds from the rows.
 */
public Object[][] getContents ()
{
    // Every call gets the same static array, not a copy.
    return CONTENTS;
}

}
