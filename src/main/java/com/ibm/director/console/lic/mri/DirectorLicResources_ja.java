package com.ibm.director.console.lic.mri;

import java.util.ListResourceBundle;

/**
 * DirectorLicResources Class contains resource bundle content for
 * ja locale
 */
public class DirectorLicResources_ja extends ListResourceBundle
{
    /**
     * Constant notice string; getContents does not include it, so it cannot be fetched by key.
     */
    public static final String COPYRIGHT =
        "****************************************************************" +
        " OCO Source Materials" +
        " Licensed Materials - Property of IBM" +
        " 5724-C02" +
        " (C) Copyright IBM Corp. 2003" +
        " All Rights Reserved." +
        " ****************************************************************";

    /**
     * This class's qualified name as a string.
     */
    public static final String CLASS_NAME = "com.ibm.director.console.lic.mri.DirectorLicResources_ja";

    /**
     * Same key strings as the sibling bundles, matched by equality during lookup.
     */
    public static final String CONSOLE_NAME = "CONSOLE_NAME";
    public static final String CONSOLE_DESCR = "CONSOLE_DESCR";
    public static final String INST_EXT_TITLE = "INST_EXT_TITLE";
    public static final String EXTS_TITLE = "EXTS_TITLE";

    /**
     * A repeated key in these rows would silently keep only the last value, because the pairs go
     * into a hash map.
     */
    private static final Object[][] CONTENTS = {
        {CONSOLE_NAME,              "IBM Launched Tasks"},
        {CONSOLE_DESCR,             "IBM Launched Tasks"},
        {INST_EXT_TITLE,            "IBM \u8d77\u52d5\u30bf\u30b9\u30af (\u30a4\u30e1\u30fc\u30b8)"},
        {EXTS_TITLE,                "IBM \u8d77\u52d5\u30bf\u30b9\u30af (\u62e1\u5f35)"},
    };

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // The JDK loads this table once, on the first lookup against this bundle.
        return CONTENTS;
    }
}
