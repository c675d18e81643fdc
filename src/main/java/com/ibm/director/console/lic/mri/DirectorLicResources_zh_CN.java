/*
 * Bundle chosen for a zh_CN locale; the base bundle becomes its parent. Plain zh does not match it
 * directly, because getBundle only tries this country-qualified name when the requested locale
 * carries CN. Each shared key is defined here, so none fall back.
 */
package com.ibm.director.console.lic.mri;

import java.util.ListResourceBundle;

/**
 * DirectorLicResources Class contains resource bundle content for
 * zh-CN locale
 */
public class DirectorLicResources_zh_CN extends ListResourceBundle
{
    /**
     * Compile-time constant notice, separate from the bundle contents.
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
     * String constant that no code in this class reads.
     */
    public static final String CLASS_NAME = "com.ibm.director.console.lic.mri.DirectorLicResources_zh-CN";

    /**
     * These key strings match every sibling bundle; lookup compares them by equality.
     */
    public static final String CONSOLE_NAME = "CONSOLE_NAME";
    public static final String CONSOLE_DESCR = "CONSOLE_DESCR";
    public static final String INST_EXT_TITLE = "INST_EXT_TITLE";
    public static final String EXTS_TITLE = "EXTS_TITLE";

    private static final Object[][] CONTENTS = {
        {CONSOLE_NAME,              "IBM Launched Task"},
        {CONSOLE_DESCR,             "IBM Launched Task"},
        {INST_EXT_TITLE,            "IBM Launched Task\uff08\u6620\u50CF\uFF09"},
        {EXTS_TITLE,                "IBM Launched Task\uff08\u6269\u5C55\uFF09"},
    };

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array; the JDK copies its pairs into a map once.
        return CONTENTS;
    }
}
