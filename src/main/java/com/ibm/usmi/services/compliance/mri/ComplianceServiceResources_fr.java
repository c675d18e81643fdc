/*
 * Provides the French wording of the compliance status, category and subcategory messages. Lookups
 * go through ResourceBundle. On first use, ListResourceBundle pulls the key/text pairs from
 * getContents into a map, and later getString calls read only that map. The key constants
 * duplicate those in the other locale classes so that one key finds the matching text in whichever
 * locale is loaded.
 */
package com.ibm.usmi.services.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for French locales through the _fr suffix. Keys absent here
 * are resolved from the parent bundle, and if no bundle has them a MissingResourceException
 * follows.
 */
public class ComplianceServiceResources_fr extends ListResourceBundle {
	
    /**
     * A compile-time constant because it concatenates only literals, so referencing classes get a
     * copy of the value at compile time.
     */
    public static final String COPYRIGHT = "Eléments sous licence - "
        + "Propriété d'ExampleCo " + "(C) Copyright ExampleCo Corp. 1999, 2012 All Rights Reserved "
        + "US Government Users Restricted Rights - Use, duplicate or disclosure restricted "
        + "by GSA ADP Schedule Contract with ExampleCo Corp.";

    /**
     * Plain text that the compiler does not tie to the class, so it has to be kept in step by hand
     * when the class is renamed or moved.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.services.compliance.mri.ComplianceServiceResources_fr";

    public static final String SET_DESCRIPTION_FATAL = "SET_DESCRIPTION_FATAL";
    
    public static final String SET_DESCRIPTION_CRITICAL = "SET_DESCRIPTION_CRITICAL";
    
    public static final String SET_DESCRIPTION_INITIALIZED = "SET_DESCRIPTION_INITIALIZED";
    
    public static final String SET_DESCRIPTION_MINOR = "SET_DESCRIPTION_MINOR";
    
    /**
     * Unlike the other descriptions, the text for this key has two sentences that say what must
     * happen before a status can be calculated. SET_NAME_UNKNOWN gives the same reason in short
     * form.
     */
    public static final String SET_DESCRIPTION_UNKNOWN = "SET_DESCRIPTION_UNKNOWN";
    
    public static final String SET_DESCRIPTION_WARNING = "SET_DESCRIPTION_WARNING";
    
    public static final String SET_DESCRIPTION_HARMLESS = "SET_DESCRIPTION_HARMLESS";
    
    public static final String SET_DESCRIPTION_COMPLIANT = "SET_DESCRIPTION_COMPLIANT";
    
    public static final String SET_NAME_FATAL = "SET_NAME_FATAL";
    
    public static final String SET_NAME_CRITICAL = "SET_NAME_CRITICAL";
    
    public static final String SET_NAME_INITIALIZED = "SET_NAME_INITIALIZED";
    
    public static final String SET_NAME_MINOR = "SET_NAME_MINOR";
    
    public static final String SET_NAME_UNKNOWN = "SET_NAME_UNKNOWN";
    
    public static final String SET_NAME_WARNING = "SET_NAME_WARNING";
    
    public static final String SET_NAME_HARMLESS = "SET_NAME_HARMLESS";
    
    public static final String SET_NAME_COMPLIANT = "SET_NAME_COMPLIANT";
    
    public static final String COMPLIANCESTATUSCATEGORY_NAME = "COMPLIANCESTATUSCATEGORY_NAME";

    public static final String COMPLIANCESTATUSCATEGORY_DESCRIPTION = "COMPLIANCESTATUSCATEGORY_DESCRIPTION";
    
    public static final String UPDATECOMPLIANCESTATUSCATEGORY_NAME = "UPDATECOMPLIANCESTATUSCATEGORY_NAME";

    public static final String UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION = "UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION";

    /**
     * Subcategory label keys; like the other keys, each value equals the constant's own name, so
     * the literal string works as a key too.
     */
    public static final String SUBCATEGORY_ALL = "SUBCATEGORY_ALL";
    
    public static final String SUBCATEGORY_SECURITY = "SUBCATEGORY_SECURITY";
    
    public static final String SUBCATEGORY_SOFTWARE = "SUBCATEGORY_SOFTWARE";
    
    public static final String SUBCATEGORY_UPDATE = "SUBCATEGORY_UPDATE";
    
    /**
     * Rows are looked up by key through the built map, so their order does not matter except when
     * two rows share a key, in which case the later one wins. A null key or value makes map
     * building throw NullPointerException. For example, getString(SUBCATEGORY_SOFTWARE) returns
     * "Logiciel".
     */
    private static final Object[][] CONTENTS = 
    {
        { SET_DESCRIPTION_FATAL, "L'état de conformité du système est : fatal." },
        { SET_DESCRIPTION_CRITICAL, "L'état de conformité du système est : critique." },
        { SET_DESCRIPTION_INITIALIZED, "L'état de conformité du système est : initial." },
        { SET_DESCRIPTION_MINOR, "L'état de conformité du système est : mineur." },
        { SET_DESCRIPTION_UNKNOWN, "L'état de conformité du système est : inconnu. Le système doit être " +
                "déverrouillé et l'inventaire doit être collecté pour calculer un statut de conformité." },
        { SET_DESCRIPTION_WARNING, "L'état de conformité du système est : avertissement." },
        { SET_DESCRIPTION_HARMLESS, "L'état de conformité du système est : sans gravité." },
        { SET_DESCRIPTION_COMPLIANT, "Le système est conforme." },
        { SET_NAME_FATAL, "Fatal" },
        { SET_NAME_CRITICAL, "Critique" },
        { SET_NAME_INITIALIZED, "Initialisé" },
        { SET_NAME_MINOR, "Mineur" },
        { SET_NAME_UNKNOWN, "Inconnu - le système est verrouillé ou non inventorié" },
        { SET_NAME_WARNING, "Avertissement" },
        { SET_NAME_HARMLESS, "Sans gravité" },
        { SET_NAME_COMPLIANT, "Conforme" },
        { COMPLIANCESTATUSCATEGORY_NAME, "Conformité" },
        { COMPLIANCESTATUSCATEGORY_DESCRIPTION, "Rapporte la conformité des systèmes et groupes de systèmes." },
        { UPDATECOMPLIANCESTATUSCATEGORY_NAME, "Conformité - Mise à jour" },
        { UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION, "Conformité - Problème de mise à jour" },
        { SUBCATEGORY_ALL, "Tous" },
        { SUBCATEGORY_SECURITY, "Sécurité" },
        { SUBCATEGORY_SOFTWARE, "Logiciel" },
        { SUBCATEGORY_UPDATE, "Mettre à jour" }
    };
    

    /**
     * Invoked by ListResourceBundle when it first builds its lookup map.
     */
    @Override
    public Object[][] getContents() {
        // Hands out the one static array itself on every call.
        return CONTENTS;
    }
	
}
