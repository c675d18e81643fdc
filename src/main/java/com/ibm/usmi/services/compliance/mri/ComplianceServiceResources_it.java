/*
 * Carries the Italian translations of the compliance status names and descriptions, the two report
 * categories and the four subcategory labels. ResourceBundle.getBundle selects the class for
 * Italian locales. ListResourceBundle then turns the CONTENTS pairs returned by getContents into a
 * lookup map on first access, and every later getString call answers from that map by key.
 */
package com.ibm.usmi.services.compliance.mri;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what getBundle matches for Italian. A missing key is looked up in the parent
 * bundle, and MissingResourceException is thrown if the chain has none.
 */
public class ComplianceServiceResources_it extends ListResourceBundle {
	
    /**
     * Built only from literals, so it is a compile-time constant inlined into the classes that
     * reference it.
     */
    public static final String COPYRIGHT = "Materiali su licenza - "
        + "Proprietà di ExampleCo " + "(C) Copyright ExampleCo Corp. 1999, 2012 Tutti i diritti riservati "
        + "US Government Users Restricted Rights - Use, duplicate or disclosure restricted "
        + "by GSA ADP Schedule Contract with ExampleCo Corp.";

    /**
     * Must match this class's fully qualified name by hand, since the compiler never checks the
     * string.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.services.compliance.mri.ComplianceServiceResources_it";

    public static final String SET_DESCRIPTION_FATAL = "SET_DESCRIPTION_FATAL";
    
    public static final String SET_DESCRIPTION_CRITICAL = "SET_DESCRIPTION_CRITICAL";
    
    public static final String SET_DESCRIPTION_INITIALIZED = "SET_DESCRIPTION_INITIALIZED";
    
    public static final String SET_DESCRIPTION_MINOR = "SET_DESCRIPTION_MINOR";
    
    public static final String SET_DESCRIPTION_UNKNOWN = "SET_DESCRIPTION_UNKNOWN";
    
    public static final String SET_DESCRIPTION_WARNING = "SET_DESCRIPTION_WARNING";
    
    public static final String SET_DESCRIPTION_HARMLESS = "SET_DESCRIPTION_HARMLESS";
    
    public static final String SET_DESCRIPTION_COMPLIANT = "SET_DESCRIPTION_COMPLIANT";
    
    /**
     * Short display names for the eight status levels; each level's longer sentence sits under the
     * matching SET_DESCRIPTION_ key above.
     */
    public static final String SET_NAME_FATAL = "SET_NAME_FATAL";
    
    public static final String SET_NAME_CRITICAL = "SET_NAME_CRITICAL";
    
    public static final String SET_NAME_INITIALIZED = "SET_NAME_INITIALIZED";
    
    public static final String SET_NAME_MINOR = "SET_NAME_MINOR";
    
    public static final String SET_NAME_UNKNOWN = "SET_NAME_UNKNOWN";
    
    public static final String SET_NAME_WARNING = "SET_NAME_WARNING";
    
    public static final String SET_NAME_HARMLESS = "SET_NAME_HARMLESS";
    
    public static final String SET_NAME_COMPLIANT = "SET_NAME_COMPLIANT";
    
    /**
     * Keys for the name and description of the general compliance category and of the update-issue
     * category.
     */
    public static final String COMPLIANCESTATUSCATEGORY_NAME = "COMPLIANCESTATUSCATEGORY_NAME";

    public static final String COMPLIANCESTATUSCATEGORY_DESCRIPTION = "COMPLIANCESTATUSCATEGORY_DESCRIPTION";
    
    public static final String UPDATECOMPLIANCESTATUSCATEGORY_NAME = "UPDATECOMPLIANCESTATUSCATEGORY_NAME";

    public static final String UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION = "UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION";

    public static final String SUBCATEGORY_ALL = "SUBCATEGORY_ALL";
    
    public static final String SUBCATEGORY_SECURITY = "SUBCATEGORY_SECURITY";
    
    public static final String SUBCATEGORY_SOFTWARE = "SUBCATEGORY_SOFTWARE";
    
    public static final String SUBCATEGORY_UPDATE = "SUBCATEGORY_UPDATE";
    
    /**
     * Each row is a String key followed by its Italian text, and there are as many rows as key
     * constants. A null entry makes map building throw NullPointerException, and a repeated key
     * keeps only the later row. Example: getString(SET_NAME_HARMLESS) returns "Innocuo".
     */
    private static final Object[][] CONTENTS = 
    {
        { SET_DESCRIPTION_FATAL, "Lo stato di conformità del sistema è irreversibile." },
        { SET_DESCRIPTION_CRITICAL, "Lo stato di conformità del sistema è critico." },
        { SET_DESCRIPTION_INITIALIZED, "Lo stato di conformità del sistema è iniziale." },
        { SET_DESCRIPTION_MINOR, "Lo stato di conformità del sistema è secondario." },
        { SET_DESCRIPTION_UNKNOWN, "Lo stato di conformità del sistema è sconosciuto. Per calcolare uno stato di conformità, è necessario che il " +
                "sistema sia sbloccato e che disponga dell'inventario raccolto." },
        { SET_DESCRIPTION_WARNING, "Lo stato di conformità del sistema è di avvertenza." },
        { SET_DESCRIPTION_HARMLESS, "Lo stato di conformità del sistema è innocuo." },
        { SET_DESCRIPTION_COMPLIANT, "Il sistema è conforme." },
        { SET_NAME_FATAL, "Irreversibile" },
        { SET_NAME_CRITICAL, "Critico" },
        { SET_NAME_INITIALIZED, "Inizializzato" },
        { SET_NAME_MINOR, "Secondario" },
        { SET_NAME_UNKNOWN, "Sconosciuto - il sistema è bloccato o non in inventario" },
        { SET_NAME_WARNING, "Avvertenza" },
        { SET_NAME_HARMLESS, "Innocuo" },
        { SET_NAME_COMPLIANT, "Conformità" },
        { COMPLIANCESTATUSCATEGORY_NAME, "Conformità" },
        { COMPLIANCESTATUSCATEGORY_DESCRIPTION, "Notifica la conformità su sistemi e gruppi di sistemi." },
        { UPDATECOMPLIANCESTATUSCATEGORY_NAME, "Conformità - Aggiornamento" },
        { UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION, "Problema di conformità - aggiornamento" },
        { SUBCATEGORY_ALL, "Tutti" },
        { SUBCATEGORY_SECURITY, "Sicurezza" },
        { SUBCATEGORY_SOFTWARE, "Software" },
        { SUBCATEGORY_UPDATE, "Aggiorna" }
    };
    

    /**
     * Called by ListResourceBundle to fill its lookup map rather than on each getString.
     */
    @Override
    public Object[][] getContents() {
        // The same static array is returned every time; no copy is made.
        return CONTENTS;
    }
	
}
