/*
 * Gives the Italian-locale text for the four shared keys. getBundle loads it for an it locale and
 * sets the base bundle as its parent. Because every key is defined here, lookups under this locale
 * never reach the parent.
 */
package com.ibm.director.console.lic.mri;

import java.util.ListResourceBundle;

/**
 * DirectorLicResources Class contains resource bundle content for
 * it locale
 */
public class DirectorLicResources_it extends ListResourceBundle
{
    /**
     * Notice kept as a compile-time constant, outside the bundle's key/value table.
     */
    public static final String COPYRIGHT =
        "****************************************************************" +
        " OCO Source Materials" +
        " Licensed Materials - Property of IBM" +
        " 5724-C02" +
        " (C) Copyright IBM Corp. 2003" +
        " All Rights Reserved." +
        " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule" +
        " Contract with IBM Corp." +
        " ****************************************************************";

    /**
     * Qualified name of this class; this class does not read it.
     */
    public static final String CLASS_NAME = "com.ibm.director.console.lic.mri.DirectorLicResources_it";

    /**
     * Key strings must match the base bundle's exactly for lookups to resolve here instead of
     * falling back.
     */
    public static final String CONSOLE_NAME = "CONSOLE_NAME";
    public static final String CONSOLE_DESCR = "CONSOLE_DESCR";
    public static final String INST_EXT_TITLE = "INST_EXT_TITLE";
    public static final String EXTS_TITLE = "EXTS_TITLE";

    private static final Object[][] CONTENTS = {
        {CONSOLE_NAME,              "Attivit\u00e0 lanciate da IBM"},
        {CONSOLE_DESCR,             "Attivit\u00e0 lanciate da IBM"},
        {INST_EXT_TITLE,            "Attivit\u00e0 lanciate da IBM (immagine)"},
        {EXTS_TITLE,                "Attivit\u00e0 lanciate da IBM (estensioni)"},
    };

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array each time it is called.
        return CONTENTS;
    }
}
