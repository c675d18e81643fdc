package com.ibm.director.console.lic.mri;

import java.util.ListResourceBundle;

/**
 * DirectorLicResources Class contains resource bundle content for
 * ko locale
 */
public class DirectorLicResources_ko extends ListResourceBundle
{
    /**
     * Compile-time constant joined from literals; it is not a bundle entry.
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
     * Fully qualified name of this class, unused inside it.
     */
    public static final String CLASS_NAME = "com.ibm.director.console.lic.mri.DirectorLicResources_ko";

    /**
     * These keys must equal those of every sibling bundle; a mismatch sends that key's lookup to
     * the parent.
     */
    public static final String CONSOLE_NAME = "CONSOLE_NAME";
    public static final String CONSOLE_DESCR = "CONSOLE_DESCR";
    public static final String INST_EXT_TITLE = "INST_EXT_TITLE";
    public static final String EXTS_TITLE = "EXTS_TITLE";

    /**
     * The escapes become real characters at compile time, so no decoding happens at run time.
     */
    private static final Object[][] CONTENTS = {
        {CONSOLE_NAME,              "IBM \uc2e4\ud589\ub41c \ud0dc\uc2a4\ud06c"},
        {CONSOLE_DESCR,             "IBM \uc2e4\ud589\ub41c \ud0dc\uc2a4\ud06c"},
        {INST_EXT_TITLE,            "IBM \uc2e4\ud589\ub41c \ud0dc\uc2a4\ud06c(\uc774\ubbf8\uc9c0)"},
        {EXTS_TITLE,                "IBM \uc2e4\ud589\ub41c \ud0dc\uc2a4\ud06c(\ud655\uc7a5\uc790)"},
    };

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Gives back the shared static table on each call.
        return CONTENTS;
    }
}
