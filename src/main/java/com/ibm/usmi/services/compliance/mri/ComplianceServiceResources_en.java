/*
 * Supplies English text for eight compliance status levels, the compliance report categories and
 * their subcategories as a key-to-message table for java.util.ResourceBundle. A caller passes one
 * of the public key constants to getString. ListResourceBundle calls getContents, builds its
 * lookup map from the CONTENTS pairs on first use, and answers later lookups from that map.
 */
package com.ibm.usmi.services.compliance.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for English locales because of the _en suffix on the
 * family name. A key missing here is searched for in the parent bundle before
 * MissingResourceException is thrown.
 */
public class ComplianceServiceResources_en extends ListResourceBundle {
	
    /**
     * Made only of string literals, so it is a compile-time constant that javac inlines into every
     * class that refers to it.
     */
    public static final String COPYRIGHT = "Licensed Materials - "
        + "Property of ExampleCo " + "(C) Copyright ExampleCo Corp. 1999, 2012 All Rights Reserved "
        + "US Government Users Restricted Rights - Use, duplicate or disclosure restricted "
        + "by GSA ADP Schedule Contract with ExampleCo Corp.";

    /**
     * The compiler does not check this text against the real class name, so renaming or moving the
     * class means updating it by hand.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.services.compliance.mri.ComplianceServiceResources_en";

    /**
     * Each key's value is its own name, so looking up the constant or the literal string reaches
     * the same row. Each status level has one SET_DESCRIPTION_ key and one SET_NAME_ key.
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
    
    public static final String COMPLIANCESTATUSCATEGORY_NAME = "COMPLIANCESTATUSCATEGORY_NAME";

    public static final String COMPLIANCESTATUSCATEGORY_DESCRIPTION = "COMPLIANCESTATUSCATEGORY_DESCRIPTION";
    
    public static final String UPDATECOMPLIANCESTATUSCATEGORY_NAME = "UPDATECOMPLIANCESTATUSCATEGORY_NAME";

    public static final String UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION = "UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION";

    public static final String SUBCATEGORY_ALL = "SUBCATEGORY_ALL";
    
    public static final String SUBCATEGORY_SECURITY = "SUBCATEGORY_SECURITY";

    public static final String SUBCATEGORY_SOFTWARE = "SUBCATEGORY_SOFTWARE";
    
    public static final String SUBCATEGORY_UPDATE = "SUBCATEGORY_UPDATE";
    
    /**
     * Each row pairs a String key with its English text. Building the map throws
     * NullPointerException on a null key or value, and a repeated key silently replaces the
     * earlier row. For example, getString(SET_NAME_WARNING) returns "Warning".
     */
    private static final Object[][] CONTENTS = 
    {
        { SET_DESCRIPTION_FATAL, "The compliance status for the system is fatal." },
        { SET_DESCRIPTION_CRITICAL, "The compliance status for the system is critical." },
        { SET_DESCRIPTION_INITIALIZED, "The compliance status for the system is initial." },
        { SET_DESCRIPTION_MINOR, "The compliance status for the system is minor." },
        { SET_DESCRIPTION_UNKNOWN, "The compliance status for the system is unknown. The system must be " +
                "unlocked and have inventory collected to calculate a compliance status." },
        { SET_DESCRIPTION_WARNING, "The compliance status for the system is warning." },
        { SET_DESCRIPTION_HARMLESS, "The compliance status for the system is harmless." },
        { SET_DESCRIPTION_COMPLIANT, "The system is compliant." },
        { SET_NAME_FATAL, "Fatal" },
        { SET_NAME_CRITICAL, "Critical" },
        { SET_NAME_INITIALIZED, "Initialized" },
        { SET_NAME_MINOR, "Minor" },
        { SET_NAME_UNKNOWN, "Unknown - System is locked or not inventoried" },
        { SET_NAME_WARNING, "Warning" },
        { SET_NAME_HARMLESS, "Harmless" },
        { SET_NAME_COMPLIANT, "Compliant" },
        { COMPLIANCESTATUSCATEGORY_NAME, "Compliance" },
        { COMPLIANCESTATUSCATEGORY_DESCRIPTION, "Reports compliance on systems and system groups." },
        { UPDATECOMPLIANCESTATUSCATEGORY_NAME, "Compliance - Update" },
        { UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION, "Compliance - Update Issue" },
        { SUBCATEGORY_ALL, "All" },
        { SUBCATEGORY_SECURITY, "Security" },
        { SUBCATEGORY_SOFTWARE, "Software" },
        { SUBCATEGORY_UPDATE, "Update" }
    };
    

    /**
     * ListResourceBundle uses this to build its lookup map; it is not called on every lookup.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }
	
}
