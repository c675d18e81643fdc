/*
 * Holds the Spanish messages for the same compliance keys: one row for each status-level name and
 * description, each category name and description, and each subcategory label.
 * ResourceBundle.getBundle loads it for Spanish locales. ListResourceBundle reads the rows through
 * getContents once to fill its lookup map, and each getString call then finds the text by key.
 */
package com.ibm.usmi.services.compliance.mri;

import java.util.ListResourceBundle;

/**
 * The _es suffix ties this class to Spanish in getBundle's candidate search. A key not listed here
 * falls through to the parent bundle, and if no bundle in the chain has it,
 * MissingResourceException is thrown.
 */
public class ComplianceServiceResources_es extends ListResourceBundle {
	
    /**
     * Joins only literals, so it is a compile-time constant; classes that use it keep the value
     * they were compiled with until they are recompiled.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - "
        + "Propiedad de ExampleCo " + "(C) Copyright ExampleCo Corp. 1999, 2012 Reservados todos los derechos "
        + "Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos "
        + "por el GSA ADP Schedule Contract con ExampleCo Corp.";

    /**
     * Must equal the fully qualified name of this class. Nothing checks it, so a rename or package
     * move needs this edited as well.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.services.compliance.mri.ComplianceServiceResources_es";

    /**
     * The key strings must be spelled exactly as in the other locale classes of this family;
     * otherwise a Spanish lookup does not find the row here and falls back to a parent bundle.
     */
    public static final String SET_DESCRIPTION_FATAL = "SET_DESCRIPTION_FATAL";
    
    public static final String SET_DESCRIPTION_CRITICAL = "SET_DESCRIPTION_CRITICAL";
    
    public static final String SET_DESCRIPTION_INITIALIZED = "SET_DESCRIPTION_INITIALIZED";
    
    public static final String SET_DESCRIPTION_MINOR = "SET_DESCRIPTION_MINOR";
    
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
    
    /**
     * Name and description keys for the general compliance category and for the update-issue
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
     * Twenty-four key/value rows, matching the twenty-four key constants above. The first element
     * of each row must be a String and the second must be non-null, or building the map fails.
     * Example: with a Spanish locale, getString(SET_NAME_FATAL) returns "Muy grave".
     */
    private static final Object[][] CONTENTS = 
    {
        { SET_DESCRIPTION_FATAL, "El estado de conformidad para el sistema es muy grave." },
        { SET_DESCRIPTION_CRITICAL, "El estado de conformidad para el sistema es crítico." },
        { SET_DESCRIPTION_INITIALIZED, "El estado de conformidad para el sistema es inicial." },
        { SET_DESCRIPTION_MINOR, "El estado de conformidad para el sistema es poco importante." },
        { SET_DESCRIPTION_UNKNOWN, "El estado de conformidad para el sistema es desconocido. Para calcular el estado de conformidad, el sistema debe estar " +
                "desbloqueado y tener recopilado inventario." },
        { SET_DESCRIPTION_WARNING, "El estado de conformidad para el sistema es aviso." },
        { SET_DESCRIPTION_HARMLESS, "El estado de conformidad para el sistema es leve." },
        { SET_DESCRIPTION_COMPLIANT, "El sistema es de conformidad." },
        { SET_NAME_FATAL, "Muy grave" },
        { SET_NAME_CRITICAL, "Crítica" },
        { SET_NAME_INITIALIZED, "Inicializado" },
        { SET_NAME_MINOR, "Poco importante" },
        { SET_NAME_UNKNOWN, "Desconocido - El sistema está bloqueado o no está en inventario" },
        { SET_NAME_WARNING, "Aviso" },
        { SET_NAME_HARMLESS, "Leve" },
        { SET_NAME_COMPLIANT, "De conformidad" },
        { COMPLIANCESTATUSCATEGORY_NAME, "Conformidad" },
        { COMPLIANCESTATUSCATEGORY_DESCRIPTION, "Informa acerca de la conformidad en los sistemas y grupos de sistemas." },
        { UPDATECOMPLIANCESTATUSCATEGORY_NAME, "Conformidad - Actualizar" },
        { UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION, "Conformidad - Actualizar problema" },
        { SUBCATEGORY_ALL, "Todos" },
        { SUBCATEGORY_SECURITY, "Seguridad" },
        { SUBCATEGORY_SOFTWARE, "Software" },
        { SUBCATEGORY_UPDATE, "Actualizar" }
    };
    

    @Override
    public Object[][] getContents() {
        // Returns the same static array on each call, not a copy.
        return CONTENTS;
    }
	
}
