/*
 * Serves English-locale lookups. The text matches the base bundle, but getBundle tries the
 * language class before the base one, so an en locale resolves here and the base only acts as its
 * parent.
 */
package com.ibm.director.console.lic.mri;

import java.util.ListResourceBundle;

/**
 * DirectorLicResources Class contains resource bundle content for
 * en locale
 */
public class DirectorLicResources_en extends ListResourceBundle
{
    /**
     * The compiler joins the literals into one constant; the lookup table does not use it.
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
     * Fully qualified name of this class as a string.
     */
    public static final String CLASS_NAME = "com.ibm.director.console.lic.mri.DirectorLicResources_en";

    /**
     * Shared key names. If one were renamed here alone, getString with the sibling constant would
     * miss this bundle and fall back to the parent's value.
     */
    public static final String CONSOLE_NAME = "CONSOLE_NAME";
    public static final String CONSOLE_DESCR = "CONSOLE_DESCR";
    public static final String INST_EXT_TITLE = "INST_EXT_TITLE";
    public static final String EXTS_TITLE = "EXTS_TITLE";

    /**
     * Four rows, one per key; their order does not affect lookup because entries are hashed by
     * key.
     */
    private static final Object[][] CONTENTS = {
        {CONSOLE_NAME,              "IBM Launched Tasks"},
        {CONSOLE_DESCR,             "IBM Launched Tasks"},
        {INST_EXT_TITLE,            "IBM Launched Tasks (image)"},
        {EXTS_TITLE,                "IBM Launched Tasks (extensions)"},
    };

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // The JDK calls this on first key access, not on every lookup.
        return CONTENTS;
    }
}
