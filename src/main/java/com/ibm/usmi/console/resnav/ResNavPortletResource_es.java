/*
 * Holds the Spanish text for the keys of the base ResNavPortletResource bundle, as a
 * ListResourceBundle that ResourceBundle.getBundle selects for a Spanish locale. The key constants
 * repeat the base class's, CONTENTS maps each one to its Spanish string, and getContents passes
 * that table to ListResourceBundle for lookup. For example, a request for Spanish as used in
 * Mexico settles on this class when no country-specific class exists. Any key not defined here is
 * then looked up in the base bundle, whose text is English.
 */
package com.ibm.usmi.console.resnav;

import java.util.ListResourceBundle;

/**
 * <pre>
 * 
 * The ResNavPortletResource_es contains the strings that have been externalized for
 * localization
 */
public class ResNavPortletResource_es extends ListResourceBundle
{

    // ===================================================================================
    // Module Constants
    // ===================================================================================

    public static final String COPYRIGHT="**************************************************************** Materiales de origen OCO Materiales bajo licencia - Propiedad de IBM 5724-C02 (C) Copyright IBM Corp. 2003 Reservados todos los derechos. Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule Contract con IBM Corp. ****************************************************************";
    
    /**
     * Fully qualified name of this class as a literal, which must be edited by hand if the class
     * is renamed or moved.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.resnav.ResNavPortletResource_es";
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
     * _fr and _it bundles, it has its own text.
     */
    public final static String resnav_mememberstask_description = "resnav_mememberstask_description";
    
    static private final Object[][] CONTENTS = { 
                     { resnav_title, "Explorador de recursos" }
                    ,{ resnav_description, "Muestra recursos y grupos en el entorno de gestión de sistemas" }

                    ,{ resnav_prefs_title, "Preferencias de navegación" }
                    ,{ resnav_prefs_description, "Proporciona valores para personalizar la navegación en vistas de tabla y de mapa de topología" }
                    
                    ,{ resnav_resnavpropertiesviewtask_title, "Propiedades" }
                    ,{ resnav_resnavpropertiesviewtask_dojo_title, "Propiedades avanzadas" }
                    ,{ resnav_resnavpropertiesviewtask_description, "Visualizar las propiedades del recurso" }

                    ,{ resnav_resnavvirtualizationtopologytask_title, "Topología virtual" }
                    ,{ resnav_resnavvirtualizationtopologytask_description, "Visualizar la topología virtual del recurso" }

                    ,{ resnav_resnavbasictopologytask_title, "Topología básica" }
                    ,{ resnav_resnavbasictopologytask_description, "Visualizar la topología básica del recurso" }

                    ,{ resnav_viewmemberstask_title, "Miembros" }
                    ,{ resnav_viewmemberstask_description, "Mostrar los miembros de un grupo" } 
                    ,{ resnav_mememberstask_description, "Mostrar los miembros de un recurso" }                    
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
