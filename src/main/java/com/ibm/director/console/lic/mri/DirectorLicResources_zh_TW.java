/*
 * Bundle chosen for a zh_TW locale, with the base bundle as parent. It is reached only when the
 * requested locale includes TW or resolves to it through getBundle's candidate list. All four
 * shared keys are defined, so the parent supplies none of them.
 */
package com.ibm.director.console.lic.mri;

import java.util.ListResourceBundle;

/**
 * DirectorLicResources Class contains resource bundle content for
 * zh-TW locale
 */
public class DirectorLicResources_zh_TW extends ListResourceBundle
{
    /**
     * Constant notice built from literals; not reachable by key lookup.
     */
    public static final String COPYRIGHT =
        "****************************************************************" +
        " OCO Source Materials" +
        " Licensed Materials - Property of IBM" +
        " 5724-C02" +
        " \u00A9 Copyright IBM Corp. 2003" +
        " All Rights Reserved." +
        " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule" +
        " Contract with IBM Corp." +
        " ****************************************************************";

    /**
     * String constant kept alongside the table but never read here.
     */
    public static final String CLASS_NAME = "com.ibm.director.console.lic.mri.DirectorLicResources_zh-TW";

    /**
     * Same key strings as the base bundle; a misspelled key here would show the base text for this
     * locale.
     */
    public static final String CONSOLE_NAME = "CONSOLE_NAME";
    public static final String CONSOLE_DESCR = "CONSOLE_DESCR";
    public static final String INST_EXT_TITLE = "INST_EXT_TITLE";
    public static final String EXTS_TITLE = "EXTS_TITLE";

    private static final Object[][] CONTENTS = {
        {CONSOLE_NAME,              "IBM Launched Tasks"},
        {CONSOLE_DESCR,             "IBM Launched Tasks"},
        {INST_EXT_TITLE,            "IBM Launched Tasks (\u6620\u50CF\u6A94)"},
        {EXTS_TITLE,                "IBM Launched Tasks (\u64F4\u5145\u5DE5\u5177)"},
    };

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // The JDK calls this once per bundle instance and caches the result in a map.
        return CONTENTS;
    }
}
