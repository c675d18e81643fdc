/*
 * Provides the Spanish-locale strings for the four shared keys. A locale whose language is es
 * resolves to this class through getBundle, with the base bundle as parent. Since all four keys
 * are defined here, the parent supplies none of them.
 */
package com.ibm.director.console.lic.mri;

import java.util.ListResourceBundle;

/**
 * DirectorLicResources Class contains resource bundle content for
 * es locale
 */
public class DirectorLicResources_es extends ListResourceBundle
{
    public static final String COPYRIGHT =
        "****************************************************************" +
        " Materiales de origen OCO" +
        " Materiales bajo licencia - Propiedad de IBM" +
        " 5724-C02" +
        " (C) Copyright IBM Corp. 2003" +
        " Reservados todos los derechos." +
        " Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule" +
        " Contract con IBM Corp." +
        " ****************************************************************";

    /**
     * Carries this class's full name; nothing here reads it.
     */
    public static final String CLASS_NAME = "com.ibm.director.console.lic.mri.DirectorLicResources_es";

    /**
     * These are the same four key strings as in every sibling bundle. A differently spelled key
     * here would fall through to the base text for this locale.
     */
    public static final String CONSOLE_NAME = "CONSOLE_NAME";
    public static final String CONSOLE_DESCR = "CONSOLE_DESCR";
    public static final String INST_EXT_TITLE = "INST_EXT_TITLE";
    public static final String EXTS_TITLE = "EXTS_TITLE";

    /**
     * keySet on this bundle also reports the parent's keys, but they are the same four, so no
     * extra entries appear.
     */
    private static final Object[][] CONTENTS = {
        {CONSOLE_NAME,              "Tareas iniciadas de IBM"},
        {CONSOLE_DESCR,             "Tareas iniciadas de IBM"},
        {INST_EXT_TITLE,            "Tareas iniciadas de IBM (imagen)"},
        {EXTS_TITLE,                "Tareas iniciadas de IBM (ampliaciones)"},
    };

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Same array on each call; the JDK invokes this once per loaded bundle instance.
        return CONTENTS;
    }
}
