/*
 * Holds the German-locale table with the same four keys as the base bundle. getBundle picks it for
 * a de locale and chains the base bundle behind it, so a key missing here would fall back to the
 * base text.
 */
package com.ibm.director.console.lic.mri;

import java.util.ListResourceBundle;

/**
 * DirectorLicResources Class contains resource bundle content for
 * de locale
 */
public class DirectorLicResources_de extends ListResourceBundle
{
    /**
     * Translated notice kept only as a constant; getContents never exposes it.
     */
    public static final String COPYRIGHT =
        "****************************************************************" +
        " OCO Quellmaterial" +
        " Lizenziertes Material - Eigentum der IBM" +
        " 5724-C02" +
        " (C) Copyright IBM Corp. 2003" +
        " Alle Rechte vorbehalten." +
        " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule" +
        " Contract with IBM Corp." +
        " ****************************************************************";

    /**
     * Names this class as a string; no code in the class reads it.
     */
    public static final String CLASS_NAME = "com.ibm.director.console.lic.mri.DirectorLicResources_de";

    /**
     * Key values must stay identical to the base bundle's, because lookup matches on string
     * equality, not on which class declared the constant.
     */
    public static final String CONSOLE_NAME = "CONSOLE_NAME";
    public static final String CONSOLE_DESCR = "CONSOLE_DESCR";
    public static final String INST_EXT_TITLE = "INST_EXT_TITLE";
    public static final String EXTS_TITLE = "EXTS_TITLE";

    private static final Object[][] CONTENTS = {
        {CONSOLE_NAME,              "IBM \u2013 Gestartete Tasks"},
        {CONSOLE_DESCR,             "IBM \u2013 Gestartete Tasks"},
        {INST_EXT_TITLE,            "IBM \u2013 Gestartete Tasks (Grafik)"},
        {EXTS_TITLE,                "IBM \u2013 Gestartete Tasks (Erweiterungen)"},
    };

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static table; ListResourceBundle puts its pairs into its own map on first
        // use.
        return CONTENTS;
    }
}
